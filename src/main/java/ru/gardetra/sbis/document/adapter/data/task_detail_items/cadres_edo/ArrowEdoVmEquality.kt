/*
 * Decides whether two ArrowEdoVM values match by delegating to that type's own equals.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

internal object ArrowEdoVmEquality : Function2<ArrowEdoVM, ArrowEdoVM, Boolean> {
    override fun invoke(vm: ArrowEdoVM, other: ArrowEdoVM): Boolean = vm == other
}
