/*
 * Builds and binds employee row views for the list. createViewHolder wraps a new EmployeeItemView
 * in a SwipeableLayout, taking text styles and the swipe-menu pool from the shared pools holder.
 * bindToViewHolder hands the actions listener and click callback to the holder and then binds the
 * model.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.employee

import android.view.ViewGroup
import androidx.tracing.Trace
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.EmployeeActionsListener
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.EmployeesListPoolsHolder
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout

/**
 * One pools holder serves every holder this helper creates, so all rows draw swipe-menu views from
 * the same pool.
 */
@ExcludeFromCoverageGenerated
internal class EmployeeItemViewHolderHelper(
    private val employeesPoolsHolder: EmployeesListPoolsHolder,
    private val actionsListener: EmployeeActionsListener?,
    private val clickEmployeeDelegate: (EmployeeModel) -> Unit
) : ViewHolderHelper<EmployeeModel, EmployeeViewHolder> {

    override fun bindToViewHolder(data: EmployeeModel, viewHolder: EmployeeViewHolder) {
        Trace.beginSection("EmployeeItemViewHolderHelper#bindToViewHolder")
        try {
            // Listener and callback go to the holder again on each bind, before the data, so a
            // reused holder gets this helper's values.
            viewHolder.setup(actionsListener, clickEmployeeDelegate)
            viewHolder.bind(data)
        } finally {
            Trace.endSection()
        }
    }

    override fun createViewHolder(parentView: ViewGroup): EmployeeViewHolder {
        Trace.beginSection("EmployeeItemViewHolderHelper#createViewHolder")
        try {
            val context = parentView.context
            // The secondary constructor pulls the text style provider out of the shared canvas
            // styles provider.
            val employeeItemView = EmployeeItemView(context, employeesPoolsHolder.canvasStylesProvider)

            val layout = SwipeableLayout(context).apply {
                addView(employeeItemView)
                setMenuItemViewPool(employeesPoolsHolder.swipeMenuViewPool)
            }

            // The holder keeps both the row view, for binding, and the swipe layout that wraps it.
            return EmployeeViewHolder(employeeItemView, layout)
        } finally {
            Trace.endSection()
        }
    }
}
