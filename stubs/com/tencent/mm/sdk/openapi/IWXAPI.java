// Stand-in for the old WeChat open SDK (not served by any registry): the app's handle on WeChat.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Talks to the WeChat app. Both calls return whether WeChat took the request.
 */
public interface IWXAPI {

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);
}
