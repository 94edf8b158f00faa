/*
 * Holds one Venue row: stadium name, venue code and the image as a ParseFile.
 */
package com.melletro.cricketscore.customclass;

import com.parse.ParseFile;

/** One Venue row: stadium name, venue code and image file. */
public class VenueDatamodel {
    String stadiumname, stadiumcode;
    ParseFile stadiumimage;

    /**
     * The image stays a ParseFile, unlike CameraDatamodel, which stores a URL string.
     */
    public VenueDatamodel(String stadiumname, String stadiumcode, ParseFile stadiumimage) {
        this.stadiumname = stadiumname;
        this.stadiumcode = stadiumcode;
        this.stadiumimage = stadiumimage;
    }

    public String getStadiumname() { return stadiumname; }
    public String getStadiumcode() { return stadiumcode; }
    public ParseFile getStadiumimage() { return stadiumimage; }
}
