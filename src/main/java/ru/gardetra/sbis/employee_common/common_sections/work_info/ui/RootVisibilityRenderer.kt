/*
 * Forwards rootIsVisible from each rendered model to the custom view, calling setRootVisibility
 * only on the first render or when the flag differs from the previous one.
 */
package ru.gardetra.sbis.employee_common.common_sections.work_info.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.employee_common.common_sections.work_info.WorkInfoCustomView

class RootVisibilityRenderer internal constructor(private val view: WorkInfoCustomView) : ViewRenderer<Any> {
    private var oldValue: Boolean? = null
    override fun render(model: Any) {
        val newValue = (model as WorkInfoView.Model).visibilityModel.rootIsVisible
        val oldValue = oldValue
        this.oldValue = newValue
        if (oldValue == null || newValue != oldValue) {
            view.setRootVisibility(newValue)
        }
    }
}
