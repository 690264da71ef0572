// Stand-in for the maker's network library (not served by any registry): the Retrofit factory of the services.
package provider

import app.net.config.Config
import app.net.config.LogLevel
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client of a service from the global [config]: base URL, timeouts, headers
 * and logging.
 */
open class BaseServiceProvider {

    fun genRetrofitClient(): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(config.connectTime.time, config.connectTime.timeUnit)
            .readTimeout(config.readTime.time, config.readTime.timeUnit)
            .writeTimeout(config.writeTime.time, config.writeTime.timeUnit)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                config.headers.forEach { (key, value) -> request.header(key, value) }
                chain.proceed(request.build())
            }
            .addInterceptor(HttpLoggingInterceptor().setLevel(
                LogLevel.toHttpLevel(if (config.debug) LogLevel.LEVEL_BODY else LogLevel.LEVEL_NONE)))
            .build()
        return Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        /**
         * The base URL setting of every service; the resource server is not in this program. A run
         * points it at a server of its own with the system property resource.base.url, a test by
         * setting config.baseUrl.
         */
        var config = Config(baseUrl = System.getProperty("resource.base.url") ?: "http://localhost/")
    }
}
