/*
 * Fetches two values through getString, with the keys "front" and "back", once, when the view
 * model is constructed.
 */
package com.obtanix.cloudlabelprinting.module.print.viewModel

import android.app.Application
import android.os.Bundle
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel
import com.rainy.ktx.getString

class PreViewModel(app: Application, bundle: Bundle): MYBaseViewModel(app) {
    val frontLabel = getString("front")
    val backLabel = getString("back")

}
