package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * The user's cart: every goods in it (of all shops) and the user's points (totalpoint).
 */
public class ShopCarResponse extends BaseResp {

    private String totalpoint;
    private List<ProdlistBean> prodlist;

    public String getTotalpoint() {
        return totalpoint;
    }

    public void setTotalpoint(String totalpoint) {
        this.totalpoint = totalpoint;
    }

    public List<ProdlistBean> getProdlist() {
        return prodlist;
    }

    public void setProdlist(List<ProdlistBean> prodlist) {
        this.prodlist = prodlist;
    }

    /**
     * One goods in the cart (cid is the cart row). check is the selection state on screen, which
     * the server does not send. Like {@link ShopCar}, a goods tells its observers (its shop) when
     * its check is set, and follows its shop's check when the shop tells it. The observers are
     * kept in a transient list of its own, so Gson leaves them alone.
     */
    public static class ProdlistBean implements Observer {

        private String cid;
        private String prodid;
        private String storeid;
        private String storename;
        private String pname;
        private String pphoto;
        private String pnorm;
        private String pcash;
        private String num;
        private String pstocks;
        private String consumepoint;
        private boolean check;
        private final transient List<Observer> observers = new ArrayList<>();

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getProdid() {
            return prodid;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }

        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getPphoto() {
            return pphoto;
        }

        public void setPphoto(String pphoto) {
            this.pphoto = pphoto;
        }

        public String getPnorm() {
            return pnorm;
        }

        public void setPnorm(String pnorm) {
            this.pnorm = pnorm;
        }

        public String getPcash() {
            return pcash;
        }

        public void setPcash(String pcash) {
            this.pcash = pcash;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPstocks() {
            return pstocks;
        }

        public void setPstocks(String pstocks) {
            this.pstocks = pstocks;
        }

        public String getConsumepoint() {
            return consumepoint;
        }

        public void setConsumepoint(String consumepoint) {
            this.consumepoint = consumepoint;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * Sets the check and tells every observer, even when the value did not change.
         */
        public void setCheck(boolean check) {
            this.check = check;
            for (Observer observer : new ArrayList<>(observers)) {
                observer.update(null, this);
            }
        }

        /**
         * Adds an observer once; adding it again has no effect.
         */
        public void addObserver(Observer observer) {
            if (observer != null && !observers.contains(observer)) {
                observers.add(observer);
            }
        }

        /**
         * Follows the check of the shop that tells it. Assigns the field directly, so no
         * notification goes out from here.
         */
        @Override
        public void update(Observable observable, Object data) {
            if (observable instanceof ShopCar) {
                check = ((ShopCar) observable).isCheck();
            }
        }
    }
}
