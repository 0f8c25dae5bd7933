// Stand-in for the Baidu map SDK (not served by any registry): the question of a driving route search.
package com.baidu.mapapi.search.route;

/**
 * From where to where a driving route is wanted.
 */
public final class DrivingRoutePlanOption {

    PlanNode from;
    PlanNode to;

    public DrivingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}
