/*
 * An empty marker type: only its class identity carries meaning.
 */
package com.melnotia.chixia.life.events;

public class OrderCancelSucceedEvent {
}
