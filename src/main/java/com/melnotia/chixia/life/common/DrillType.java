/*
 * Lists the codes a drill payload may carry in its "method" field. Each code is a key in
 * DrillUtil.mDrillMap, whose entry names a list and a detail activity. DrillUtil.handleDrill opens
 * nothing for a method that is not a key there.
 */
package com.melnotia.chixia.life.common;

/**
 * DrillUtil handles some codes itself before the generic map lookup. 1029 goes to the web page
 * handler with a JSON id holding url and title. With kind "0", 1002 calls
 * MainActivity.performClick(1), 1010 opens the circle fragment, and 1025 uses
 * ShopStoreActivity.getCallingIntent. 1014 and 1015 use the repair and complaint intent factories,
 * and 1030 always opens MySellActivity. A new code needs a map entry in DrillUtil to be reachable.
 */
public class DrillType {

    /**
     * 通知中心
     */
    public static final String DRILL_TYPE_1001 = "1001";

    /**
     * 在线缴费
     * <p/>
     * 即刻抽奖
     */
    public static final String DRILL_TYPE_1002 = "1002";

    /**
     * 在线缴费
     */
    public static final String DRILL_TYPE_1003 = "1003";

    /**
     * 缴费记录
     */
    public static final String DRILL_TYPE_1004 = "1004";

    /**
     * O2O商家列表页
     */
    public static final String DRILL_TYPE_1005 = "1005";

    /**
     * 我的抽奖
     */
    public static final String DRILL_TYPE_1006 = "1006";


    /**
     * 积分商城列表
     */
    public static final String DRILL_TYPE_1007 = "1007";

    /**
     * 积分圈子
     */
    public static final String DRILL_TYPE_1008 = "1008";

    /**
     * 圈子——分享
     */
    public static final String DRILL_TYPE_1009 = "1009";

    /**
     * 圈子——分享详情
     */
    public static final String DRILL_TYPE_1010 = "1010";

    /**
     * 在线报表——报修
     */
    public static final String DRILL_TYPE_1011 = "1011";

    /**
     * 通知详情
     */
    public static final String DRILL_TYPE_1012 = "1012";

    /**
     * 我的建议
     */
    public static final String DRILL_TYPE_1013 = "1013";

    /**
     * 我的报修
     */
    public static final String DRILL_TYPE_1014 = "1014";


    /**
     * 我的投诉
     */
    public static final String DRILL_TYPE_1015 = "1015";


    /**
     * 快店产品详情
     */
    public static final String DRILL_TYPE_1016 = "1016";

    /**
     * 个人中心
     */
    public static final String DRILL_TYPE_1017 = "1017";

    /**
     * 我的活动列表
     */
    public static final String DRILL_TYPE_1018 = "1018";

    /**
     * 在线报修——建议
     */
    public static final String DRILL_TYPE_1019 = "1019";

    /**
     * 访客记录列表
     */
    public static final String DRILL_TYPE_1020 = "1020";

    /**
     * 订单列表
     */
    public static final String DRILL_TYPE_1021 = "1021";
    /**
     * 暂时无用
     */
    public static final String DRILL_TYPE_1022 = "1022";

    /**
     * 快店首页
     */
    public static final String DRILL_TYPE_1025 = "1025";

    /**
     * 打卡
     */
    public static final String DRILL_TYPE_1026 = "1026";

    /**
     * 我的报名
     */
    public static final String DRILL_TYPE_1027 = "1027";

    /**
     * 我的积分兑换记录
     */
    public static final String DRILL_TYPE_1028 = "1028";

    /**
     * 模板页
     */
    public static final String DRILL_TYPE_1029 = "1029";

    /**
     * 二手交易
     */
    public static final String DRILL_TYPE_1030 = "1030";
    /**
     * 商铺超市
     */
    public static final String DRILL_TYPE_1031 = "1031";
    /**
     * 志愿服务
     */
    public static final String DRILL_TYPE_1032 = "1032";



}
