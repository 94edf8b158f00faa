/*
 * Holds one player row: strings, a ParseFile image and two flags. The constructor fills the
 * fields, and getters return them, with no setters.
 */
package com.melletro.cricketscore.customclass;

import com.parse.ParseFile;

/** One player row of a team's player class. */
public class TeamPlayerInfomodel {
    String objectId, playername, playerplay, playerdeatail, playerviewmore;
    ParseFile playerimg;
    /**
     * Boxed Boolean fields filled from primitive parameters, so after construction they are never
     * null.
     */
    Boolean planemode, caption;

    /**
     * Order is id, name, role, image, detail, the two flags, view-more. The image sits before
     * detail, so String arguments swapped by mistake still compile. objectId has no getter.
     */
    public TeamPlayerInfomodel(String objectId, String playername, String playerplay, ParseFile playerimg,
                               String playerdeatail, boolean planemode, boolean caption, String playerviewmore) {
        this.objectId = objectId;
        this.playername = playername;
        this.playerplay = playerplay;
        this.playerimg = playerimg;
        this.playerdeatail = playerdeatail;
        this.planemode = planemode;
        this.caption = caption;
        this.playerviewmore = playerviewmore;
    }

    public String getPlayername() { return playername; }
    public String getPlayerplay() { return playerplay; }
    public ParseFile getPlayerimg() { return playerimg; }
    public String getPlayerdeatail() { return playerdeatail; }
    public Boolean getPlanemode() { return planemode; }
    public Boolean getCaption() { return caption; }
    public String getPlayerviewmore() { return playerviewmore; }
}
