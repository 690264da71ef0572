/*
 * Adds nothing to MYBaseViewModel. The car-card screen uses it only as its view model type.
 */
package com.obtanix.cloudlabelprinting.module.car

import android.app.Application
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel

class PrintIdCarCardViewModel(app: Application) : MYBaseViewModel(app)
