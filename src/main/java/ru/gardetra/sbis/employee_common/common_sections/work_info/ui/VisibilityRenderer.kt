/*
 * Diffs the whole VisibilityModel by data-class equality, so setWorkInfoVisibilityData runs on the
 * first render and again whenever any of its three flags changes.
 */
package ru.gardetra.sbis.employee_common.common_sections.work_info.ui

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.employee_common.common_sections.work_info.WorkInfoCustomView

class VisibilityRenderer internal constructor(private val view: WorkInfoCustomView) : ViewRenderer<Any> {
    private var oldValue: WorkInfoView.VisibilityModel? = null
    override fun render(model: Any) {
        val newValue = (model as WorkInfoView.Model).visibilityModel
        val oldValue = oldValue
        // Stored before the check, so the next render compares against this model.
        this.oldValue = newValue
        if (oldValue == null || newValue != oldValue) {
            view.setWorkInfoVisibilityData(newValue)
        }
    }
}
