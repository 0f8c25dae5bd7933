package com.melnotia.chixia.life.data.entities.request;

/**
 * Sent by propertypaymentapi; no caller fills it.
 */
public class PayPropertyParams {
}
