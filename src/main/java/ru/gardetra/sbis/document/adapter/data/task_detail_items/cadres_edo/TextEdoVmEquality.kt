/*
 * Matches two TextEdoVM values by comparing only their value property with ==.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

internal object TextEdoVmEquality : Function2<TextEdoVM, TextEdoVM, Boolean> {
    override fun invoke(vm: TextEdoVM, other: TextEdoVM) = vm.value == other.value
}
