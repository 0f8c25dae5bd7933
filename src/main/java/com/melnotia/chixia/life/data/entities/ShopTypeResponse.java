package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

/**
 * Answer of shoptypelistapi. Nothing reads more than the common code and msg.
 */
public class ShopTypeResponse extends BaseResp {
}
