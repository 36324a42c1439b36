/*
 * Defines the contract of the employees screen view: it renders Model snapshots and emits Event
 * values, and adds direct calls the host uses for priority, filters, keyboard, scrolling and
 * teardown.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.Path
import ru.gardetra.sbis.employee.employee_register.features.filter.ui.FilterSettingsModel

internal interface EmployeesView : MviView<EmployeesView.Model, Event> {

    fun interface Factory : (View) -> EmployeesView

    data class Model(
            val path: Path,
            val folderNameIsVisible: Boolean = false,
            val searchString: String = "",
            val filterSettings: FilterSettingsModel,
            val needShowSearchPanel: Long
    ) {
        /**
         * Computed on each read from path, so it never drifts from path.title.
         */
        val folderName : String
            get() = path.title
    }

    fun updatePriority(isForegroundScreen: Boolean)

    fun setFilter(
            filter: FilterSettingsModel,
            searchString: String,
            needResetFilter: Boolean
    )

    fun hideKeyboard()

    fun onDestroy()

    fun scrollToTop()
}
