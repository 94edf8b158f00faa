package com.melletro.cricketscore.customclass;

/** One Schedule row: match date (dd/MM/yyyy), the two team codes and the stadium. */
public class ScheduleDatamodel {
    String matchdate, team1name, team2name, stadium;

    public ScheduleDatamodel(String matchdate, String team1name, String team2name, String stadium) {
        this.matchdate = matchdate;
        this.team1name = team1name;
        this.team2name = team2name;
        this.stadium = stadium;
    }

    public String getMatchdate() { return matchdate; }
    public String getTeam1name() { return team1name; }
    public String getTeam2name() { return team2name; }
    public String getStadium() { return stadium; }
}
