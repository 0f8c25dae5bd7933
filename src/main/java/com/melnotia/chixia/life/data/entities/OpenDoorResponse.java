package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

/**
 * Answer of opendoorapi; its msg tells how the door answered.
 */
public class OpenDoorResponse extends BaseResp {
}
