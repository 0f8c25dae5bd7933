/*
 * Holds string codes shared across the app: module names, service types, bottom tab tags and push
 * notification types. Each is a compile-time constant, so its value is copied into every class
 * that uses it, and changing one means recompiling those classes.
 */
package com.melnotia.chixia.life.common;

public class Constants {
    /**
     * Only the text of these two keys matters; whatever writes and reads a value under one of them
     * must use the same string.
     */
    public static final String RESULT_CLIPPED_BITMAP = "result_clipped_bitmap";
    public static final String EXTRA_DATA = "extra:data";

    //模块名称
    public static final String HOME_MODULE="home";//首页
    /**
     * Module values are all lowercase and all different from one another, so each one names
     * exactly one module.
     */
    public static final String OPENDOOR_MODULE="opendoormodule";//开门
    public static final String SHOPSTORE_MODULE="shopstoremodule";//快店
    public static final String PAYMENT_MODULE="paymentmodule";//缴费
    public static final String CIRCLE_MODULE="circlemodule";//圈子
    public static final String ACTIVITY_MODULE="activitymodule";//活动
    public static final String EXPRESS_MODULE="expressmodule";//快递
    public static final String VISITOR_MODULE="visitorsmodule";//访客
    public static final String CREDIT_MODULE="integralmallmodule";//积分商城
    public static final String MARKET_MODULE="marketmodule";//商城
    public static final String NOTICE_MODULE="noticemodule";//通知
    public static final String WEBVIEW_MODULE="webviewmodule";//帮助
    public static final String ALL_HTML_MODULE="allhtmlmodule";//防骗小知识
    public static final String CONVENIENCE_MODULE="areamodule";//小区生活服务
    public static final String DINING_MODULE="diningmodule";//餐饮外卖
    public static final String VOLUNTARYSERVICE_MODULE="voluntaryservicemodule";//小区志愿者
    public static final String MINE = "mine";//我的


    //服务类型
    public static final String WEB_SERVICE = "Service";//服务权益
    /**
     * Service types begin with a capital letter, unlike the other groups, and Java string
     * comparison is case-sensitive, so "service" would not match WEB_SERVICE.
     */
    public static final String WEB_INTEGRAL = "Integral";//积分权益
    public static final String WEB_QUESTION = "Question";//常见问题


    //底部tab标签
    public static final String LOTTERY = "lottery";//抽奖
    public static final String BUTLER = "butler";//管家
    public static final String CIRCLE = "circle";//圈子
    public static final String INTEGRALSHOP = "integralshop";//积分商城
    public static final String SETTING = "setting";//设置
    public static final String OTHER = "other";//其他

    //推送类型
    public static final String NOTICE_TYPE_0 ="0";       //打开通知页面 提醒
    public static final String NOTICE_TYPE_1 ="1";       //打开通知详情   系统消息
    public static final String NOTICE_TYPE_2 ="2";       //打开访客页面
    public static final String NOTICE_TYPE_3 ="3";       //显示红点    白条提醒
    public static final String NOTICE_TYPE_4 ="4";       //显示通知气泡
    public static final String NOTICE_TYPE_5 ="5";         //被点赞

    /**
     * The four-digit notice types hold the same strings as DrillType codes, for example "1014" and
     * "1021", so one value can be compared against either class.
     */
    public static final String NOTICE_TYPE_1001 ="1001";   //预约提醒
    public static final String NOTICE_TYPE_1010 ="1010";   //新评论
    public static final String NOTICE_TYPE_1013 ="1013";   //建议回复提醒
    public static final String NOTICE_TYPE_1014 ="1014";   //新保修进度\报修无法解决 
    public static final String NOTICE_TYPE_1015 ="1015";   //投诉回复\投诉提交  
    public static final String NOTICE_TYPE_1018 ="1018";   //活动反馈问卷
    public static final String NOTICE_TYPE_1021 ="1021";   //快递到达、订单状态变动




}
