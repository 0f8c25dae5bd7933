package com.melnotia.chixia.life.events;

/**
 * 小区绑定成功的事件
 */
public class CommunityBuindEvent {
}
