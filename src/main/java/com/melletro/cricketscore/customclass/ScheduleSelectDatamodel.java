package com.melletro.cricketscore.customclass;

/** A Schedule row picked by venue or team; the same fields as ScheduleDatamodel. */
public class ScheduleSelectDatamodel extends ScheduleDatamodel {
    public ScheduleSelectDatamodel(String matchdate, String team1name, String team2name, String stadium) {
        super(matchdate, team1name, team2name, stadium);
    }
}
