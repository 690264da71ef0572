/*
 * Open subclass of AhzyViewModel that adds no state or behaviour.
 */
package com.obtanix.cloudlabelprinting.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application): AhzyViewModel(app) {

}
