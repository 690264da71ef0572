package event

import com.obtanix.cloudlabelprinting.data.bean.TemplateData

class TemplateSelectEvent(val template: TemplateData)
