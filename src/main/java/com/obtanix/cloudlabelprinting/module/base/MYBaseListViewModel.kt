/*
 * Adds nothing to AhzyListViewModel; subclasses inherit its behaviour for item type T.
 */
package com.obtanix.cloudlabelprinting.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app) {

}
