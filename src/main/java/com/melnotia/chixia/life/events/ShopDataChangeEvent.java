package com.melnotia.chixia.life.events;

/**
 * The cart quantity of one product changed: rid is the product id and count the change, negative
 * when items left the cart.
 */
public class ShopDataChangeEvent {

    private final String rid;
    private final int count;

    public ShopDataChangeEvent(String rid, int count) {
        this.rid = rid;
        this.count = count;
    }

    public String getRid() {
        return rid;
    }

    public int getCount() {
        return count;
    }
}
