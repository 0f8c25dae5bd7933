package com.melnotia.chixia.life.data.entities;

import com.melnotia.chixia.life.data.network.BaseResp;

/**
 * Answer of homepagetopapi. Nothing reads more than the common code and msg.
 */
public class HtmlResponse extends BaseResp {
}
