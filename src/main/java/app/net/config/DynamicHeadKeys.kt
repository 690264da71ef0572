/*
 * Builds config key names by prefixing ROOT_TAG to each setting name; only ROOT_TAG is const, and
 * the others are computed once when the object initializes.
 */
package app.net.config

/**
 *  * @description 动态配置keys
 
 */
object DynamicHeadKeys {
     const val ROOT_TAG = "Android_Rainy_Head"
     val BASE_URL_KEY = ROOT_TAG + "com.rainy.moya.config.DynamicHead.baseurl"
     val CONNECT_TIME_KEY = ROOT_TAG + "com.rainy.moya.config.DynamicHead.connectTime"
     val READ_TIME_KEY = ROOT_TAG + "com.rainy.moya.config.DynamicHead.readTime"
     val WRITE_TIME_KEY = ROOT_TAG + "com.rainy.moya.config.DynamicHead.writeTime"
}
