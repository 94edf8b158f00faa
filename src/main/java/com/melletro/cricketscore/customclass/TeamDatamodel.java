package com.melletro.cricketscore.customclass;

import com.parse.ParseFile;

/** One TeamTable row: object id, name, short name and crest file. */
public class TeamDatamodel {
    String objectId, teamname, teamsortname;
    ParseFile image;

    public TeamDatamodel(String objectId, String teamname, String teamsortname, ParseFile image) {
        this.objectId = objectId;
        this.teamname = teamname;
        this.teamsortname = teamsortname;
        this.image = image;
    }

    public ParseFile getImage() { return image; }
}
