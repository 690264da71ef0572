/*
 * Each read of myApi calls genRetrofitClient and creates a fresh MyApi proxy from that client.
 */
package com.obtanix.cloudlabelprinting.data.net

import provider.BaseServiceProvider

class RetrofitServiceProvider : BaseServiceProvider() {
    val myApi: MyApi
        get() = genRetrofitClient().create(MyApi::class.java)
}
