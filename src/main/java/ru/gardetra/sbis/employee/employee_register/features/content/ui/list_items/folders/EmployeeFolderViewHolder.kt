/*
 * Wraps an EmployeeFolderItemView as a RecyclerView row and passes each EmployeeFolderModel to
 * that view's bindData for display.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.folders

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

@ExcludeFromCoverageGenerated
internal class EmployeeFolderViewHolder(
    private val employeeFolderItemView: EmployeeFolderItemView
) : RecyclerView.ViewHolder(employeeFolderItemView) {

    /**
     * RecyclerView reuses holders, so one view instance shows different folders in turn.
     */
    fun bind(data: EmployeeFolderModel) {
        employeeFolderItemView.bindData(data)
    }
}
