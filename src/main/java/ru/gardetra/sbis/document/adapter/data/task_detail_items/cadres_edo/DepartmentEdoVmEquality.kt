/*
 * Decides whether two DepartmentEdoVM values match by delegating to that type's own equals.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

internal object DepartmentEdoVmEquality : Function2<DepartmentEdoVM, DepartmentEdoVM, Boolean> {
    override fun invoke(vm: DepartmentEdoVM, other: DepartmentEdoVM): Boolean = vm == other
}
