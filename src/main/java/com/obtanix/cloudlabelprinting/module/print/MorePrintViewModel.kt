/*
 * View model for the print screen; it adds nothing to MYBaseViewModel.
 */
package com.obtanix.cloudlabelprinting.module.print

import android.app.Application
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel

class MorePrintViewModel(application: Application) : MYBaseViewModel(application)
