/*
 * Holds a response carrying a text count and a list of product entries, and lets each entry travel
 * between Android components inside a Parcel. The outer class extends BaseResp and adds allnum and
 * prodlist with plain accessors; nothing here ties allnum to the size of prodlist. Each
 * ProdlistEntity keeps thirteen string fields. writeToParcel and the Parcel constructor move those
 * fields in one shared order, and CREATOR is the hook Android calls to rebuild single entries or
 * arrays of them from a Parcel.
 */
package com.melnotia.chixia.life.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.io.Serializable;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ShopProdListEntity extends BaseResp implements Serializable {

    /**
     * Held as text, so a caller that needs a number must parse it and handle null or non-numeric
     * values itself.
     */
    private String allnum;

    /**
     * Null until setProdlist runs; getProdlist hands back this same list rather than a copy, so a
     * change made through one holder is seen by every other.
     */
    private List<ProdlistEntity> prodlist;

    public void setAllnum(String allnum) {
        this.allnum = allnum;
    }

    public void setProdlist(List<ProdlistEntity> prodlist) {
        this.prodlist = prodlist;
    }

    public String getAllnum() {
        return allnum;
    }

    public List<ProdlistEntity> getProdlist() {
        return prodlist;
    }

    /**
     * The thirteen string fields are all that a parcel carries for an entry; any state held by the
     * Observable base, such as registered observers, is not written and is empty after
     * unparceling.
     */
    public static class ProdlistEntity extends Observable implements Observer,Parcelable {
        private String typeid;
        private String prodid;
        private String pname;
        private String pphoto;
        private String pprice;
        private String pcash;
        private String pcommend;
        private String pbuys;
        private String pstocks;
        private String pnorm;
        private String incarnum;
        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public void setPphoto(String pphoto) {
            this.pphoto = pphoto;
        }

        public void setPprice(String pprice) {
            this.pprice = pprice;
        }

        public void setPcash(String pcash) {
            this.pcash = pcash;
        }

        public void setPcommend(String pcommend) {
            this.pcommend = pcommend;
        }

        public void setPbuys(String pbuys) {
            this.pbuys = pbuys;
        }

        public void setPstocks(String pstocks) {
            this.pstocks = pstocks;
        }

        public String getTypeid() {
            return typeid;
        }

        public String getProdid() {
            return prodid;
        }

        public String getPname() {
            return pname;
        }

        public String getPphoto() {
            return pphoto;
        }

        public String getPprice() {
            return pprice;
        }

        public String getPcash() {
            return pcash;
        }

        public String getPcommend() {
            return pcommend;
        }

        public String getPbuys() {
            return pbuys;
        }

        public String getPstocks() {
            return pstocks;
        }

        public String getPnorm() {
            return pnorm;
        }

        public void setPnorm(String pnorm) {
            this.pnorm = pnorm;
        }

        public String getIncarnum() {
            return incarnum;
        }

        public void setIncarnum(String incarnum) {
            this.incarnum = incarnum;
        }

        @Override
        public void update(Observable observable, Object data) {

        }

        /**
         * Although typename and quotas are declared after the other fields, they are written and
         * read last in the parcel, as the twelfth and thirteenth strings. Moving these
         * declarations changes nothing, but reordering the write or read calls would.
         */
        private String typename;
        private String quotas;

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getQuotas() {
            return quotas;
        }

        public void setQuotas(String quotas) {
            this.quotas = quotas;
        }

        /**
         * Returns 0 because the parcel holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes thirteen strings in a fixed order. A Parcel records no field names, so this order
         * must match the reading constructor line for line, or values land in the wrong fields.
         * writeString accepts null, so unset fields come back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.typeid);
            dest.writeString(this.prodid);
            dest.writeString(this.pname);
            dest.writeString(this.pphoto);
            dest.writeString(this.pprice);
            dest.writeString(this.pcash);
            dest.writeString(this.pcommend);
            dest.writeString(this.pbuys);
            dest.writeString(this.pstocks);
            dest.writeString(this.pnorm);
            dest.writeString(this.incarnum);
            dest.writeString(this.typename);
            dest.writeString(this.quotas);
        }

        /**
         * Leaves every field null; values arrive only through the setters.
         */
        public ProdlistEntity() {
        }

        /**
         * Reads the strings back in write order, so the third readString fills pname because pname
         * was the third string written. Kept protected, so callers elsewhere build entries through
         * CREATOR.
         */
        protected ProdlistEntity(Parcel in) {
            this.typeid = in.readString();
            this.prodid = in.readString();
            this.pname = in.readString();
            this.pphoto = in.readString();
            this.pprice = in.readString();
            this.pcash = in.readString();
            this.pcommend = in.readString();
            this.pbuys = in.readString();
            this.pstocks = in.readString();
            this.pnorm = in.readString();
            this.incarnum = in.readString();
            this.typename = in.readString();
            this.quotas = in.readString();
        }

        /**
         * Android looks this field up by the exact name CREATOR when unparceling, so it must stay
         * public, static and final under that name.
         */
        public static final Parcelable.Creator<ProdlistEntity> CREATOR = new Parcelable.Creator<ProdlistEntity>() {
            @Override
            public ProdlistEntity createFromParcel(Parcel source) {
                return new ProdlistEntity(source);
            }

            @Override
            public ProdlistEntity[] newArray(int size) {
                // Returns an array of the requested length whose slots all start as null.
                return new ProdlistEntity[size];
            }
        };
    }
}
