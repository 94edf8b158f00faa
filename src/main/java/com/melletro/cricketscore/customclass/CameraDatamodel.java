package com.melletro.cricketscore.customclass;

/** One team of the camera list: short name and image URL. */
public class CameraDatamodel {
    String teamname, teameditimage;

    public CameraDatamodel(String teamname, String teameditimage) {
        this.teamname = teamname;
        this.teameditimage = teameditimage;
    }

    public String getTeamname() { return teamname; }
    public String getTeameditimage() { return teameditimage; }
}
