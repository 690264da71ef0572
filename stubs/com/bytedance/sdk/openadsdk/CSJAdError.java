// Stand-in for the CSJ (Pangle) ad SDK, which no registry here serves: no ad network, nothing fetched.
package com.bytedance.sdk.openadsdk;

public abstract class CSJAdError {
    public abstract String getMsg();
}
