package com.melnotia.chixia.life.events;

/**
 * @Description: todo(积分发生改变)
 */
public class IntegralChangeEvent {
}
