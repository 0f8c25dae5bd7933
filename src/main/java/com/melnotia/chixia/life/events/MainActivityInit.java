package com.melnotia.chixia.life.events;

/**
 * 当登录后初始化选择小区界面之后通知Main界面
 */
public class MainActivityInit {
}
