/*
 * Empty view model for the bank card screen, adding nothing to its base.
 */
package com.obtanix.cloudlabelprinting.module.bank

import android.app.Application
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel

class PrintIdBankCardViewModel(app: Application) : MYBaseViewModel(app) {


}
