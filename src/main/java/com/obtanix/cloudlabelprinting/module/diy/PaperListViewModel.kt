/*
 * Exposes the DIY templates to PaperListFragment. The getter calls TemplateProvider on every read,
 * so nothing is cached here.
 */
package com.obtanix.cloudlabelprinting.module.diy

import android.app.Application
import com.obtanix.cloudlabelprinting.data.bean.TemplateData
import com.obtanix.cloudlabelprinting.module.base.MYBaseViewModel
import com.obtanix.cloudlabelprinting.util.TemplateProvider

class PaperListViewModel(app: Application) : MYBaseViewModel(app) {

    val items: List<TemplateData>
        get() = TemplateProvider.getDiyTemplates()
}
