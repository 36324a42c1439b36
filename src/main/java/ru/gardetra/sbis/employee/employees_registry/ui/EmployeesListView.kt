/*
 * Shows the employee list with a stub view when a StubViewCase is present. The base list asks
 * createInformationView for a styled StubView, then passes each case to applyInformationViewData,
 * which fills the stub and reports the shown case to informationViewShowedListener.
 */
package ru.gardetra.sbis.employee.employees_registry.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.employee.employees_registry.R

/**
 * Список сотрудников на экране с заглушками [StubViewCase].
 */
open class EmployeesListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractListView<StubView, StubViewCase>(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Отображение пустого списка для сотрудников.
     */
    override fun applyInformationViewData(view: StubView, data: StubViewCase?) {
        // A null case hides the stub and skips both the content update and the listener call.
        view.isVisible = data != null
        data?.let {
            view.setContent(it.content)
            informationViewShowedListener?.invoke(it)
        }
    }

    /**
     * Создание вью для отображения заглушек.
     */
    override fun createInformationView(parent: ViewGroup): StubView {
        // The stub is built from the parent's context with the module's stub style.
        return StubView(
            context = parent.context,
            style = R.style.EmployeesStubViewStyle
        )
    }

    /**
     * Обработчик отображения заглушки [StubViewCase].
     */
    var informationViewShowedListener: ((StubViewCase) -> Unit)? = null
}
