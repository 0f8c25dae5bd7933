/*
 * Holds a response that lists visit records on top of BaseResp. Each VisitorHistory is a
 * string-only holder with accessors and a toString, and the outer class keeps the list and prints
 * it. The list field is declared after the nested class and after toString; field order in the
 * source has no effect on which methods can use it.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.List;

public class VisitorHistoryResponse extends BaseResp {
    /**
     * Prints the list through List.toString, which calls each VisitorHistory.toString. An unset
     * list prints as list=null, and an empty one as list=[].
     */
    @Override
    public String toString() {
        return "VisitorHistoryResponse{" +
                "list=" + list +
                '}';
    }

     /**
      * Ten string fields; none is checked or converted, so status and visitorstatus reach callers
      * exactly as they were set.
      */
     public static class VisitorHistory {
         private String name;
        /**
         * The spelling rommmumber is shared by the field, its getter and setter, and the toString
         * label; keep them together when changing any of them.
         */
        private String rommmumber;
        private String sex;
        private String visitreason;
        private String validity;
        private String visitortime;
        private String visitcode;
        private String status;
        private String visitorstatus;//进离场
        private String visitcard;//来访名片

         public String getName() {
             return name;
         }

         public void setName(String name) {
             this.name = name;
         }

         public String getRommmumber() {
             return rommmumber;
         }

         public void setRommmumber(String rommmumber) {
             this.rommmumber = rommmumber;
         }

         public String getSex() {
             return sex;
         }

         public void setSex(String sex) {
             this.sex = sex;
         }

         public String getVisitreason() {
             return visitreason;
         }

         public void setVisitreason(String visitreason) {
             this.visitreason = visitreason;
         }

         public String getValidity() {
             return validity;
         }

         public void setValidity(String validity) {
             this.validity = validity;
         }

         public String getVisitortime() {
             return visitortime;
         }

         public void setVisitortime(String visitortime) {
             this.visitortime = visitortime;
         }

         public String getVisitcode() {
             return visitcode;
         }

         public void setVisitcode(String visitcode) {
             this.visitcode = visitcode;
         }

         public String getStatus() {
             return status;
         }

         public void setStatus(String status) {
             this.status = status;
         }

         public String getVisitorstatus() {
             return visitorstatus;
         }

         public void setVisitorstatus(String visitorstatus) {
             this.visitorstatus = visitorstatus;
         }

         public String getVisitcard() {
             return visitcard;
         }

         public void setVisitcard(String visitcard) {
             this.visitcard = visitcard;
         }

         /**
          * Each value prints inside single quotes, so a null field shows as 'null', the same as
          * the text null would.
          */
         @Override
         public String toString() {
             return "VisitorHistory{" +
                     "name='" + name + '\'' +
                     ", rommmumber='" + rommmumber + '\'' +
                     ", sex='" + sex + '\'' +
                     ", visitreason='" + visitreason + '\'' +
                     ", validity='" + validity + '\'' +
                     ", visitortime='" + visitortime + '\'' +
                     ", visitcode='" + visitcode + '\'' +
                     ", status='" + status + '\'' +
                     ", visitorstatus='" + visitorstatus + '\'' +
                     ", visitcard='" + visitcard + '\'' +
                     '}';
         }
     }
     /**
      * Null until setList runs; getList returns this same list rather than a copy.
      */
     private List<VisitorHistory> list;

     public List<VisitorHistory> getList() {
         return list;
     }

     public void setList(List<VisitorHistory> list) {
         this.list = list;
     }
}
