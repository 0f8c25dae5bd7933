/*
 * Extends BaseResp and declares nothing further, so it holds only inherited members.
 */
package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

public class ExpressSendEntity extends BaseResp {
}
