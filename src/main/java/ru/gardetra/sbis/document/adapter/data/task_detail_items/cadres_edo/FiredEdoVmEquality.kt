/*
 * Decides whether two FiredEdoVM values match by delegating to that type's own equals.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

internal object FiredEdoVmEquality : Function2<FiredEdoVM, FiredEdoVM, Boolean> {
    override fun invoke(vm: FiredEdoVM, other: FiredEdoVM): Boolean = vm == other
}
