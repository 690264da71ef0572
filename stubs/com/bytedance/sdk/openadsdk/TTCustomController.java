// Stand-in for the CSJ (Pangle) ad SDK, which no registry here serves: no ad network, nothing fetched.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

/** What the app lets the SDK use. */
public abstract class TTCustomController {
    public abstract IMediationPrivacyConfig getMediationPrivacyConfig();

    public abstract boolean isCanUseAndroidId();

    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUsePermissionRecordAudio();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseWifiState();

    public abstract boolean isCanUseWriteExternal();
}
