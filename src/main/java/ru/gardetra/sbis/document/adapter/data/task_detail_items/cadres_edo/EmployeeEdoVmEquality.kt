/*
 * Matches two EmployeeEdoVM values only when name, position and sum are all equal. The && chain
 * stops at the first property that differs.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

internal object EmployeeEdoVmEquality : Function2<EmployeeEdoVM, EmployeeEdoVM, Boolean> {
    override fun invoke(vm: EmployeeEdoVM, other: EmployeeEdoVM): Boolean = vm.name == other.name &&
                                                                            vm.position == other.position &&
                                                                            vm.sum == other.sum
}
