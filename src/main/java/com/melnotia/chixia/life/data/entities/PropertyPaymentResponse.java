/*
 * Carries the list of a house's unpaid property bills and lets single bills be packed into an
 * Android Parcel, so the chosen ones can be handed between screens. writeToParcel and the Parcel
 * constructor form a pair: the first writes the five string fields in a fixed order and the second
 * reads them back in that same order. CREATOR is the entry point Android uses to rebuild bills and
 * arrays of them.
 */
package com.melnotia.chixia.life.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

/**
 * The unpaid property bills of a house.
 */
public class PropertyPaymentResponse extends BaseResp {

    /**
     * Null until set; a reader must check it before iterating.
     */
    private List<PropertyPayment> list;

    public List<PropertyPayment> getList() {
        return list;
    }

    public void setList(List<PropertyPayment> list) {
        this.list = list;
    }

    /**
     * Parcelable, so the chosen bills travel to the payment screen. ischeck is the selection
     * state on screen; the server does not send it and it does not travel.
     */
    public static class PropertyPayment implements Parcelable {

        private String rid;
        private String type;
        private String typename;
        private String content;
        private String cash;
        private boolean ischeck;

        /**
         * Leaves every field null and ischeck false; the setters fill it.
         */
        public PropertyPayment() {
        }

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public boolean ischeck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        @Override
        public int describeContents() {
            // 0 means the bill carries no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these writes must match the reads in the Parcel constructor exactly, or
            // one field's value lands silently in another. ischeck is not written, so a bill
            // rebuilt from a Parcel always comes back unchecked.
            dest.writeString(rid);
            dest.writeString(type);
            dest.writeString(typename);
            dest.writeString(content);
            dest.writeString(cash);
        }

        protected PropertyPayment(Parcel in) {
            rid = in.readString();
            type = in.readString();
            typename = in.readString();
            content = in.readString();
            cash = in.readString();
        }

        public static final Parcelable.Creator<PropertyPayment> CREATOR = new Parcelable.Creator<PropertyPayment>() {
            @Override
            public PropertyPayment createFromParcel(Parcel source) {
                return new PropertyPayment(source);
            }

            @Override
            public PropertyPayment[] newArray(int size) {
                // Returns an array of the given size whose slots are all null.
                return new PropertyPayment[size];
            }
        };
    }
}
