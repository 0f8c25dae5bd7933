/*
 * Carries three lists for a home screen response: notices, butler phone entries and ads. Only ad
 * entries implement Android's Parcelable, so only they can be written to and rebuilt from a
 * Parcel. All values are Strings and each list stays null until set.
 */
package com.melnotia.chixia.life.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

public class HomeComponentResponse extends BaseResp {

    /**
     * ndate : 信息发布(时间)/  广告显示时间
     * photourl : 广告图片url
     * isdrill : 是否有点击事件：1，是；0，否；
     * moduletype :  跳转模块类型
     * moduletkind : 跳转模块类别标识
     * moduleid : 跳转模块主键id
     */

    private List<Noticelist> noticelist;
    /**
     * Each entry pairs a butlertel with a housecode; nothing here enforces one entry per
     * housecode, so duplicates are kept as given.
     */
    private List<Butlertellist> butlertellist;
    private List<Adlist> adlist;

    public List<Noticelist> getNoticelist() {
        return noticelist;
    }

    public void setNoticelist(List<Noticelist> noticelist) {
        this.noticelist = noticelist;
    }

    public List<Butlertellist> getButlertellist() {
        return butlertellist;
    }

    public void setButlertellist(List<Butlertellist> butlertellist) {
        this.butlertellist = butlertellist;
    }

    public List<Adlist> getAdlist() {
        return adlist;
    }

    public void setAdlist(List<Adlist> adlist) {
        this.adlist = adlist;
    }

    /**
     * Parcelable ad entry. writeToParcel and the Parcel constructor must handle the same six
     * fields in the same order; a new field has to be added to both at the same position, or every
     * later field is read into the wrong slot.
     */
    public static class Adlist implements Parcelable {
        private String photourl;
        private String isdrill;
        private String moduletype;
        private String moduletkind;
        private String moduleid;
        /**
         * Parcelled after moduleid, as the sixth string both when writing and when reading.
         */
        private String drillvalidate;

        public String getDrillvalidate() {
            return drillvalidate;
        }

        public void setDrillvalidate(String drillvalidate) {
            this.drillvalidate = drillvalidate;
        }

        public String getPhotourl() {
            return photourl;
        }

        public void setPhotourl(String photourl) {
            this.photourl = photourl;
        }

        public String getIsdrill() {
            return isdrill;
        }

        public void setIsdrill(String isdrill) {
            this.isdrill = isdrill;
        }

        public String getModuletype() {
            return moduletype;
        }

        public void setModuletype(String moduletype) {
            this.moduletype = moduletype;
        }

        public String getModuletkind() {
            return moduletkind;
        }

        public void setModuletkind(String moduletkind) {
            this.moduletkind = moduletkind;
        }

        public String getModuleid() {
            return moduleid;
        }

        public void setModuleid(String moduleid) {
            this.moduleid = moduleid;
        }

        /**
         * Returns 0 because the entry holds only Strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is not used. Parcel.writeString accepts null, so a null field is written and later
         * read back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.photourl);
            dest.writeString(this.isdrill);
            dest.writeString(this.moduletype);
            dest.writeString(this.moduletkind);
            dest.writeString(this.moduleid);
            dest.writeString(this.drillvalidate);
        }

        /**
         * Plain constructor for ordinary creation, leaving all six fields null; it is separate
         * from the Parcel constructor.
         */
        public Adlist() {
        }

        /**
         * Reads strings back in exactly the order writeToParcel wrote them; the Parcel must be
         * positioned at the start of this entry's data.
         */
        protected Adlist(Parcel in) {
            this.photourl = in.readString();
            this.isdrill = in.readString();
            this.moduletype = in.readString();
            this.moduletkind = in.readString();
            this.moduleid = in.readString();
            this.drillvalidate = in.readString();
        }

        /**
         * Android looks up this public static CREATOR to rebuild Adlist objects and to allocate
         * Adlist arrays.
         */
        public static final Creator<Adlist> CREATOR = new Creator<Adlist>() {
            @Override
            public Adlist createFromParcel(Parcel source) {
                return new Adlist(source);
            }

            @Override
            public Adlist[] newArray(int size) {
                // Returns an array of the given size filled with nulls.
                return new Adlist[size];
            }
        };
    }

    /**
     * Plain holder with two strings; it is not Parcelable.
     */
    public static class Butlertellist {
        private String butlertel;
        private String housecode;

        public String getHousecode() {
            return housecode;
        }

        public void setHousecode(String housecode) {
            this.housecode = housecode;
        }

        public String getButlertel() {
            return butlertel;
        }

        public void setButlertel(String butlertel) {
            this.butlertel = butlertel;
        }
    }

    /**
     * Notice entry; it shares isdrill, moduletype, moduletkind and moduleid with Adlist and adds
     * rid, ntitle, ntype and ndate, but is not Parcelable.
     */
    public static class Noticelist {
        private String rid;
        private String ntitle;
        private String ntype;
        private String ndate;
        private String isdrill;
        private String moduletype;
        private String moduletkind;
        private String moduleid;

        public String getNtype() {
            return ntype;
        }

        public void setNtype(String ntype) {
            this.ntype = ntype;
        }

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getNtitle() {
            return ntitle;
        }

        public void setNtitle(String ntitle) {
            this.ntitle = ntitle;
        }

        public String getNdate() {
            return ndate;
        }

        public void setNdate(String ndate) {
            this.ndate = ndate;
        }

        public String getIsdrill() {
            return isdrill;
        }

        public void setIsdrill(String isdrill) {
            this.isdrill = isdrill;
        }

        public String getModuletype() {
            return moduletype;
        }

        public void setModuletype(String moduletype) {
            this.moduletype = moduletype;
        }

        public String getModuletkind() {
            return moduletkind;
        }

        public void setModuletkind(String moduletkind) {
            this.moduletkind = moduletkind;
        }

        public String getModuleid() {
            return moduleid;
        }

        public void setModuleid(String moduleid) {
            this.moduleid = moduleid;
        }
    }
}
