/*
 * Decides whether two HolidayEdoVM values match by delegating to that type's own equals.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

internal object HolidayEdoVmEquality : Function2<HolidayEdoVM, HolidayEdoVM, Boolean> {
    override fun invoke(vm: HolidayEdoVM, other: HolidayEdoVM): Boolean = vm == other
}
