/*
 * Holds four strings and makes them Parcelable, so the contact can travel between screens in an
 * Intent or Bundle. writeToParcel and the Parcel constructor must use the same field order,
 * because a Parcel is read back by position.
 */
package com.melnotia.chixia.life.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The delivery contact of a shop order: house and contact person.
 */
public class PersonInfo implements Parcelable {

    private String houseid;
    private String housename;
    private String linkname;
    private String linkphone;

    /**
     * No-argument constructor for building a contact field by field through the setters.
     */
    public PersonInfo() {
    }

    public String getHouseid() {
        return houseid;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public String getHousename() {
        return housename;
    }

    public void setHousename(String housename) {
        this.housename = housename;
    }

    public String getLinkname() {
        return linkname;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public String getLinkphone() {
        return linkphone;
    }

    public void setLinkphone(String linkphone) {
        this.linkphone = linkphone;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order houseid, housename, linkname, linkphone must match the reads in
        // PersonInfo(Parcel); a new field must go in the same place in both.
        dest.writeString(houseid);
        dest.writeString(housename);
        dest.writeString(linkname);
        dest.writeString(linkphone);
    }

    protected PersonInfo(Parcel in) {
        houseid = in.readString();
        housename = in.readString();
        linkname = in.readString();
        linkphone = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild objects from a Parcel; newArray
     * only sizes an empty array.
     */
    public static final Parcelable.Creator<PersonInfo> CREATOR = new Parcelable.Creator<PersonInfo>() {
        @Override
        public PersonInfo createFromParcel(Parcel source) {
            return new PersonInfo(source);
        }

        @Override
        public PersonInfo[] newArray(int size) {
            return new PersonInfo[size];
        }
    };
}
