/*
 * Treats two BasicEdoVM values as matching when their lastName values are equal, comparing no
 * other property.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

internal object BasicEdoVmLastNameEquality : Function2<BasicEdoVM, BasicEdoVM, Boolean> {
    override fun invoke(vm: BasicEdoVM, other: BasicEdoVM): Boolean = vm.lastName == other.lastName
}
