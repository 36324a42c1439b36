/*
 * Decides whether two DividerEdoVM values match by delegating to that type's own equals.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

internal object DividerEdoVmEquality : Function2<DividerEdoVM, DividerEdoVM, Boolean> {
    override fun invoke(vm: DividerEdoVM, other: DividerEdoVM): Boolean = vm == other
}
