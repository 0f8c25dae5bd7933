package com.melnotia.chixia.life.events;

/**Description:todo (order status changed,when paying,cancel order ,etc ...update order List Ui)
 */
public class OrderListCancelSucceedEvent {
}
