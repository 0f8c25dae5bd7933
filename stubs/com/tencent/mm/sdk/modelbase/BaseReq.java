// Stand-in for the old WeChat open SDK (not served by any registry): a request sent to the WeChat app.
package com.tencent.mm.sdk.modelbase;

/**
 * Base of the requests an IWXAPI sends to the WeChat app.
 */
public abstract class BaseReq {
}
