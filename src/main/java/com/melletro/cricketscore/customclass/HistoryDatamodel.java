/*
 * Holds one History row as four strings set by the constructor and read through getters, with no
 * setters.
 */
package com.melletro.cricketscore.customclass;

/** One History row: team name, year, description and image URL. */
public class HistoryDatamodel {
    String teamname, teamyear, teamdesc, teamimg_url;

    /**
     * Arguments go in the same order as the getters: name, year, description, image URL.
     */
    public HistoryDatamodel(String teamname, String teamyear, String teamdesc, String teamimg_url) {
        this.teamname = teamname;
        this.teamyear = teamyear;
        this.teamdesc = teamdesc;
        this.teamimg_url = teamimg_url;
    }

    public String getTeamname() { return teamname; }
    public String getTeamyear() { return teamyear; }
    public String getTeamdesc() { return teamdesc; }
    public String getTeamimg_url() { return teamimg_url; }
}
