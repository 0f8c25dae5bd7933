package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

/**
 * Answer of propertypayparamapi. Nothing reads more than the common code and msg.
 */
public class AccountResponse extends BaseResp {
}
