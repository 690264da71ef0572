package com.obtanix.cloudlabelprinting.module.yyzz

import android.app.Application

import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel

/**
 * 营业执照 ViewModel
 */
class PrintIYyzzViewModel(app: Application): MYBaseViewModel(app)
