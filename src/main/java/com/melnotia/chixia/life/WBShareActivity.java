/*
 * Subclasses the UMeng social library's WBShareCallBackActivity, adding no behaviour of its own.
 */
package com.melnotia.chixia.life;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
	
}
