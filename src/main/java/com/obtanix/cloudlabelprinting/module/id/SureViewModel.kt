/*
 * View model for PrintSureActivity, adding nothing beyond MYBaseViewModel.
 */
package com.obtanix.cloudlabelprinting.module.id

import android.app.Application
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel

class SureViewModel(app: Application) : MYBaseViewModel(app)
