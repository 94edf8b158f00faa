package com.melletro.cricketscore.customclass;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

/** Orders schedule rows by match date ("dd/MM/yyyy") as a calendar date, earliest first. */
public class CustomerSortingComparator implements Comparator<ScheduleSelectDatamodel> {
    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

    @Override
    public int compare(ScheduleSelectDatamodel o1, ScheduleSelectDatamodel o2) {
        try {
            return format.parse(o1.getMatchdate()).compareTo(format.parse(o2.getMatchdate()));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
