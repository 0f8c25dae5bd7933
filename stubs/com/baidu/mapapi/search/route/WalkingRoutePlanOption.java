// Stand-in for the Baidu map SDK (not served by any registry): the question of a walking route search.
package com.baidu.mapapi.search.route;

/**
 * From where to where a walking route is wanted.
 */
public final class WalkingRoutePlanOption {

    PlanNode from;
    PlanNode to;

    public WalkingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public WalkingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}
