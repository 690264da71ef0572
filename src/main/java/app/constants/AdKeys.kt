/*
 * Collects ad-related string constants: five ad unit identifiers, then keys that name where an
 * interstitial, rewarded or native ad is shown.
 */
package app.constants

object AdKeys {
    /**
     * 广告位id
     */
    const val AD_UNIT_1 = "YOUR_AD_UNIT_ID_1"
    const val AD_UNIT_2 = "YOUR_AD_UNIT_ID_2"
    const val AD_UNIT_3 = "YOUR_AD_UNIT_ID_3"
    const val AD_UNIT_4 = "YOUR_AD_UNIT_ID_4"
    const val AD_UNIT_5 = "YOUR_AD_UNIT_ID_5"
    /**
     * 插屏广告-不限制场景
     */
    const val ALL_INTER_KEY = "all_inter"
    /**
     * Together with ALL_INTER_KEY, these form one scene-free key for each ad format: interstitial,
     * rewarded and native.
     */
    const val ALL_REWARD_KEY = "all_reward"
    const val ALL_NATIVE_KEY = "all_native"
    /**
     * 更多下生成插屏广告
     */
    const val MORE_PRINT_INTER_AD_KEY = "more_print_inter_ad"

    /**
     * ac生成插屏广告
     */
    const val ACC_PRINT_INTER_AD_KEY = "acc_print_inter_ad"
    /**
     * tab切换插屏广告
     */
    const val TAB_INTER_AD_KEY = "tab_inter_ad"
    /**
     * MINE 原生广告
     */
    const val MINE_NATIVE_AD_KEY = "mine_native_ad"
    /**
     * 通用激励广告
     */
    const val COMMON_REWARD_AD_KEY = "common_reward_ad"



}
