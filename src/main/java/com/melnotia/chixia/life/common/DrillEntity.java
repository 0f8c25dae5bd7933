package com.melnotia.chixia.life.common;

/**
 * The two screens of one drill method code: the list screen (kind "0") and the detail screen
 * (kind "1"). Names are relative to the app package and start with a dot; an empty name means the
 * method has no such screen.
 */
public class DrillEntity {

    private final String listClzName;
    private final String detailClzName;

    /**
     * A method code with neither screen.
     */
    public DrillEntity() {
        this("", "");
    }

    public DrillEntity(String listClzName, String detailClzName) {
        this.listClzName = listClzName;
        this.detailClzName = detailClzName;
    }

    public String getListClzName() {
        return listClzName;
    }

    public String getDetailClzName() {
        return detailClzName;
    }
}
