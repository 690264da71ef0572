/*
 * Supplies the template list for one template type to the base list view model through loadData.
 */
package com.obtanix.cloudlabelprinting.module.template.viewModel

import app.constants.IntentKeys
import android.app.Application
import android.os.Bundle
import com.obtanix.cloudlabelprinting.data.bean.TemplateData
import com.obtanix.cloudlabelprinting.module.base.MYBaseListViewModel
import com.obtanix.cloudlabelprinting.util.TemplateProvider

class TemplateListViewModel(application: Application, extras: Bundle)  : MYBaseListViewModel<TemplateData>(application) {
    /**
     * Bundle.getInt returns 0 when the key is absent.
     */
    val type = extras.getInt(IntentKeys.SHOW_TEMPLATE_TYPE_KEY)

    override suspend fun loadData(): List<TemplateData>? {
        return TemplateProvider.getTemplatesByType(type)
    }
}
