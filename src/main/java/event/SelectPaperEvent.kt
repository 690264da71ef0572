/*
 * An event that carries one TemplateData in its paper field.
 */
package event

import com.obtanix.cloudlabelprinting.data.bean.TemplateData

class SelectPaperEvent(val paper: TemplateData)
