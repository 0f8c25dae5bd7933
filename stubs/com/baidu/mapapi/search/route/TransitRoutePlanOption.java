// Stand-in for the Baidu map SDK (not served by any registry): the question of a transit route search.
package com.baidu.mapapi.search.route;

/**
 * From where to where a public transport route is wanted, and in which city.
 */
public final class TransitRoutePlanOption {

    PlanNode from;
    PlanNode to;
    String city;

    public TransitRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public TransitRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }

    public TransitRoutePlanOption city(String city) {
        this.city = city;
        return this;
    }
}
