/*
 * A list item holder that shows breadcrumb text for the path to an employee's folder. A click on
 * the item passes the folder bound in bindHolder, with true, to the listener given through setup.
 */
package ru.gardetra.sbis.employee.employees_registry.ui

import android.text.Spannable
import android.view.View
import android.widget.TextView

import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.employee.employees_registry.R
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeePathModel
import ru.gardetra.sbis.employee.employees_registry.data.model.folder.EmployeeFolderModel

/**
 * ViewHolder пути до места работы сотрудника
 *
 */
internal class EmployeePathViewHolder(view: View) :
    AbstractBaseItemViewHolder<EmployeePathModel>(view) {

    private val employeePathCrumbs: TextView = view.findViewById(R.id.employees_registry_item_employee_path_view)
    private lateinit var employeeFolder: EmployeeFolderModel
    private var employeeFolderListener: EmployeesAdapter.EmployeeFolderListener? = null

    init {
        view.setOnClickListener {
            // employeeFolder is lateinit and is set only in bindHolder.
            employeeFolderListener?.onEmployeeFolderClick(employeeFolder, true)
        }

        // The factory returns the given text as is instead of copying it into a new Spannable; any
        // text that is not a Spannable would fail the cast.
        employeePathCrumbs.setSpannableFactory(object : Spannable.Factory() {
            override fun newSpannable(source: CharSequence?): Spannable {
                return source as Spannable
            }
        })
    }

    override fun recycle() {
        super.recycle()

        // Clearing the listener means setup has to be called again after the holder is reused.
        employeeFolderListener = null
    }

    /**
     * Передать листенер нажатия
     *
     * @param employeeFolderListener листенер
     */
    fun setup(employeeFolderListener: EmployeesAdapter.EmployeeFolderListener?) {
        this.employeeFolderListener = employeeFolderListener
    }

    override fun bindHolder(model: EmployeePathModel, pos: Int) {
        employeeFolder = model.searchedFolder
        employeePathCrumbs.setText(model.breadCrumbs, TextView.BufferType.SPANNABLE)
    }
}
