/*
 * Parcelable product record with seven String fields, so it can be written into a Parcel and
 * rebuilt from one. writeToParcel and the protected Parcel constructor share one field order,
 * prodid, pphoto, pname, num, cash, pnorm, consumepoint, and must stay in step. Unlike the
 * response classes it does not extend BaseResp.
 */
package com.melnotia.chixia.life.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class Prods implements Parcelable {

    private String prodid;
    private String pphoto;
    private String pname;
    private String num;
    private String cash;
    private String pnorm;
    private String consumepoint;

    public String getProdid() {
        return prodid;
    }

    public void setProdid(String prodid) {
        this.prodid = prodid;
    }

    public String getPphoto() {
        return pphoto;
    }

    public void setPphoto(String pphoto) {
        this.pphoto = pphoto;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getPnorm() {
        return pnorm;
    }

    public void setPnorm(String pnorm) {
        this.pnorm = pnorm;
    }



    public String getConsumepoint() {
        return consumepoint;
    }

    public void setConsumepoint(String consumepoint) {
        this.consumepoint = consumepoint;
    }

    /**
     * Leaves all seven fields null; it is the only way to create an empty instance, as the other
     * constructor takes a Parcel.
     */
    public Prods() {
    }

    /**
     * Returns 0 because only Strings are parcelled, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used; null fields are written as null strings and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.prodid);
        dest.writeString(this.pphoto);
        dest.writeString(this.pname);
        dest.writeString(this.num);
        dest.writeString(this.cash);
        dest.writeString(this.pnorm);
        dest.writeString(this.consumepoint);
    }

    /**
     * Protected, so outside code rebuilds instances through CREATOR. Reading out of order shifts
     * values: swapping the num and cash reads would put the cash text into num.
     */
    protected Prods(Parcel in) {
        this.prodid = in.readString();
        this.pphoto = in.readString();
        this.pname = in.readString();
        this.num = in.readString();
        this.cash = in.readString();
        this.pnorm = in.readString();
        this.consumepoint = in.readString();
    }

    /**
     * Public static field the Android framework uses to create Prods from a Parcel and to allocate
     * Prods arrays.
     */
    public static final Parcelable.Creator<Prods> CREATOR = new Parcelable.Creator<Prods>() {
        @Override
        public Prods createFromParcel(Parcel source) {
            return new Prods(source);
        }

        @Override
        public Prods[] newArray(int size) {
            return new Prods[size];
        }
    };
}
