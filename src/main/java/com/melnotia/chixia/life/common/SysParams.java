/*
 * Collects shared numeric and string codes: load request kinds, a page size, refresh and
 * payment-source flags, user level icons, SMS purposes, house-owner flags and order states.
 */
package com.melnotia.chixia.life.common;

import com.melnotia.chixia.life.R;

public class SysParams {
	//第一页加载
	public static final int LOAD_FIRST=16;
	public static final int REFRESH=17;
	public static final int LOAD_MORE=18;
	public static final int LOAD_SEARCH=19;
	/**
	 * Has the same value as LOAD_FIRST, so the two cannot be told apart if both reach one int
	 * parameter.
	 */
	public static final int PAGE_DEFAULT_OFFSET=16;

	/**
	 * These strings are not final, so any code can reassign them and the new value is seen
	 * everywhere.
	 */
	public static String INTEGRAL_REFRESH="1";//积分与圈子跳转刷新
	public static String EVENTS_REFRESH="1";//活动跳转刷新

	//支付跳转标志
	public static String PAY_FROM_ACTIVITY="shop";
	public static String PAY_FROM_DETAIL="list";

	// 用户等级图标1-12
	public static int[] LEVEL_IMG = {R.mipmap.ic_lv1,
			R.mipmap.ic_lv2, R.mipmap.ic_lv3, R.mipmap.ic_lv4,
			R.mipmap.ic_lv5, R.mipmap.ic_lv6, R.mipmap.ic_lv7,
			R.mipmap.ic_lv8, R.mipmap.ic_lv9, R.mipmap.ic_lv10,
			R.mipmap.ic_lv11, R.mipmap.ic_lv12};

	//获取验证码方式
	public static final String SMS_TYPE_GETVCODE = "getvcode";
	public static final String SMS_TYPE_RETURNPWD = "returnpwd";
	public static final String SMS_TYPE_REGISTER = "register";
	public static final String SMS_TYPE_MODIFYPHONE = "modifyphone";

    public static final String IS_HOUSE_OWNER_Y = "1";//是房主
    public static final String IS_HOUSE_OWNER_N = "0";//不是房主
    
    /**
     * Order states are compared as strings, so "00" is not equal to "0".
     */
    public final static String ORDER_STATE_ALL = "-1";//所有状态的订单
    public final static String ORDER_STATE_PAY  = "00";//订单已支付
    public final static String ORDER_STATE_DELIVERYWAITING = "01";//等待配送
    public final static String ORDER_STATE_DELIVERED = "02";//订单已配送
    public final static String ORDER_STATE_CANCEL  = "03";//订单已取消
    public final static String ORDER_STATE_FINISH  = "04";//订单已完成
}
