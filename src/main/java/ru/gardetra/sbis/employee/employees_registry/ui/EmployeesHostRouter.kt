/*
 * Navigation contract the host view model uses to show a folder list: open a folder, step back to
 * a previous one, or reopen a restored one.
 */
package ru.gardetra.sbis.employee.employees_registry.ui

import ru.gardetra.sbis.employee.employees_registry.data.model.folder.EmployeeFolderModel

interface EmployeesHostRouter {
    fun changeEmployeeFolderFragment(employeeFolderModel: EmployeeFolderModel? = null)
    fun restoreEmployeeFolderFragment(employeeFolderModel: EmployeeFolderModel)
    fun previousEmployeeFolderFragment(employeeFolderModel: EmployeeFolderModel? = null)
}
