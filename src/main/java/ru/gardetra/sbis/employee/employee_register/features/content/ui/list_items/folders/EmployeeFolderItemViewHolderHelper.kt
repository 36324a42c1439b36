/*
 * Creates and binds folder rows for the list. createViewHolder builds an EmployeeFolderItemView
 * using the canvas styles provider from the pools holder and wraps the view in an
 * EmployeeFolderViewHolder. bindToViewHolder passes each model on to the holder. Each call runs
 * inside a trace section that is closed in finally, even on failure.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.folders

import android.view.ViewGroup
import androidx.tracing.Trace
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.EmployeesListPoolsHolder
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Хелпер для View и ViewHolder элемента списка папок (подразделений).
 */
@ExcludeFromCoverageGenerated
internal class EmployeeFolderItemViewHolderHelper(
    private val employeesPoolsHolder: EmployeesListPoolsHolder
) : ViewHolderHelper<EmployeeFolderModel, EmployeeFolderViewHolder> {

    override fun bindToViewHolder(data: EmployeeFolderModel, viewHolder: EmployeeFolderViewHolder) = Trace.beginSection("EmployeeFolderItemViewHolderHelper#bindToViewHolder").run {
        try {
            viewHolder.bind(data)
        } finally {
            Trace.endSection()
        }
    }

    override fun createViewHolder(parentView: ViewGroup): EmployeeFolderViewHolder = Trace.beginSection("EmployeeFolderItemViewHolderHelper#createViewHolder").run {
        try {
            // Every row created by this helper uses the same canvasStylesProvider from the
            // injected pools holder.
            val view = EmployeeFolderItemView(
                context = parentView.context,
                canvasStylesProvider = employeesPoolsHolder.canvasStylesProvider
            )
            EmployeeFolderViewHolder(view)
        } finally {
            Trace.endSection()
        }
    }

}
