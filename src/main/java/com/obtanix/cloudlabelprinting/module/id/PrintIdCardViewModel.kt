/*
 * Adds no state or behaviour of its own, and the activity gets it through Koin.
 */
package com.obtanix.cloudlabelprinting.module.id

import android.app.Application

import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel

class PrintIdCardViewModel(application: Application) : MYBaseViewModel(application)
