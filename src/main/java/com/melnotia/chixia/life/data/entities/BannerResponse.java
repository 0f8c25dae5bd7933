/*
 * Holds a reply made of a time String and a list of Banner entries, where each Banner is a
 * six-String bean that can travel through an Android Parcel. Banner writes its fields to the
 * parcel in a fixed order, and its parcel constructor reads them back in that same order. The
 * static CREATOR lets Android rebuild single Banner objects and Banner arrays from a parcel.
 * BannerResponse itself does not implement Parcelable; only its entries do.
 */
package com.melnotia.chixia.life.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

public class BannerResponse extends BaseResp {

    private String time;
    /**
     * The list is stored and returned by reference, so changes a caller makes to the returned list
     * also change this object; the field stays null until setBanners runs.
     */
    private List<Banner> banners;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    @Override
    public String toString() {
        // banners is appended through string concatenation, so it prints as null when it was never
        // set.
        return "BannerEntity{" +
                "time='" + time + '\'' +
                ", banners=" + banners +
                '}';
    }

    public static class Banner implements Parcelable{
        private String bannerphoto;
        private String isdrill;
        private String bannertype;
        private String bannerkind;
        private String bannerid;
        /**
         * drillvalidate is written and read last in the parcel order, after bannerid.
         */
        private String drillvalidate;

        public String getDrillvalidate() {
            return drillvalidate;
        }

        public void setDrillvalidate(String drillvalidate) {
            this.drillvalidate = drillvalidate;
        }

        public String getBannerphoto() {
            return bannerphoto;
        }

        public void setBannerphoto(String bannerphoto) {
            this.bannerphoto = bannerphoto;
        }

        public String getIsdrill() {
            return isdrill;
        }

        public void setIsdrill(String isdrill) {
            this.isdrill = isdrill;
        }

        public String getBannertype() {
            return bannertype;
        }

        public void setBannertype(String bannertype) {
            this.bannertype = bannertype;
        }

        public String getBannerkind() {
            return bannerkind;
        }

        public void setBannerkind(String bannerkind) {
            this.bannerkind = bannerkind;
        }

        public String getBannerid() {
            return bannerid;
        }

        public void setBannerid(String bannerid) {
            this.bannerid = bannerid;
        }

        @Override
        public String toString() {
            return "Banners{" +
                    "bannerphoto='" + bannerphoto + '\'' +
                    ", isdrill='" + isdrill + '\'' +
                    ", bannertype='" + bannertype + '\'' +
                    ", bannerkind='" + bannerkind + '\'' +
                    ", bannerid='" + bannerid + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            // Zero declares that no special objects, such as file descriptors, are written into
            // the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order must match the read order in Banner(Parcel); adding a field to one
            // and not the other, or swapping two lines, makes every later field read the wrong
            // value.
            dest.writeString(this.bannerphoto);
            dest.writeString(this.isdrill);
            dest.writeString(this.bannertype);
            dest.writeString(this.bannerkind);
            dest.writeString(this.bannerid);
            dest.writeString(this.drillvalidate);
        }

        /**
         * The empty constructor leaves every field null, for code that fills a Banner through its
         * setters.
         */
        public Banner() {
        }

        protected Banner(Parcel in) {
            this.bannerphoto = in.readString();
            this.isdrill = in.readString();
            this.bannertype = in.readString();
            this.bannerkind = in.readString();
            this.bannerid = in.readString();
            this.drillvalidate = in.readString();
        }

        /**
         * Android calls createFromParcel to rebuild one Banner and newArray to allocate a Banner
         * array of the requested size, whose slots start as null.
         */
        public static final Parcelable.Creator<Banner> CREATOR = new Parcelable.Creator<Banner>() {
            @Override
            public Banner createFromParcel(Parcel source) {
                return new Banner(source);
            }

            @Override
            public Banner[] newArray(int size) {
                return new Banner[size];
            }
        };
    }
}
