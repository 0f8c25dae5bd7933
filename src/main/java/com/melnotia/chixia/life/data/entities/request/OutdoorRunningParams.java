/*
 * Wraps a single type, OutdoorListBean: a track point of seven text fields (longitude, latitude,
 * altitude, speed, mileage, usetime and calorie) that can travel inside an Android Parcel.
 * writeToParcel and the Parcel constructor handle the fields in one fixed order, and CREATOR lets
 * the platform rebuild points, alone or as arrays. The outer class has no members of its own.
 */
package com.melnotia.chixia.life.data.entities.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds the type of one track point of an outdoor run. OutdoorRunningActivity hands the
 * points back in its result; EventsRunUploadParams sends them.
 */
public class OutdoorRunningParams {

    /**
     * One location fix with the totals at that moment.
     */
    public static class OutdoorListBean implements Parcelable {

        private String longitude;
        private String latitude;
        private String altitude;
        private String speed;
        private String mileage;
        private String usetime;
        private String calorie;

        /**
         * Used to build a point in code and fill it through the setters; every field starts null.
         */
        public OutdoorListBean() {
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getAltitude() {
            return altitude;
        }

        public void setAltitude(String altitude) {
            this.altitude = altitude;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getUsetime() {
            return usetime;
        }

        public void setUsetime(String usetime) {
            this.usetime = usetime;
        }

        public String getCalorie() {
            return calorie;
        }

        public void setCalorie(String calorie) {
            this.calorie = calorie;
        }

        @Override
        public int describeContents() {
            // Returns 0 because a point holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order must match the reads in OutdoorListBean(Parcel) field for field;
            // swapping two lines on one side only would, for example, put the latitude into
            // longitude. writeString accepts null and readString returns it, so unset fields come
            // back as null.
            dest.writeString(longitude);
            dest.writeString(latitude);
            dest.writeString(altitude);
            dest.writeString(speed);
            dest.writeString(mileage);
            dest.writeString(usetime);
            dest.writeString(calorie);
        }

        protected OutdoorListBean(Parcel in) {
            longitude = in.readString();
            latitude = in.readString();
            altitude = in.readString();
            speed = in.readString();
            mileage = in.readString();
            usetime = in.readString();
            calorie = in.readString();
        }

        /**
         * Android looks up this static field by name to unparcel points; newArray supplies typed
         * arrays of them.
         */
        public static final Parcelable.Creator<OutdoorListBean> CREATOR = new Parcelable.Creator<OutdoorListBean>() {
            @Override
            public OutdoorListBean createFromParcel(Parcel source) {
                return new OutdoorListBean(source);
            }

            @Override
            public OutdoorListBean[] newArray(int size) {
                return new OutdoorListBean[size];
            }
        };
    }
}
