/*
 * Matches two DateWithMoneyEdoVM values only when both date and money are equal. A difference in
 * either one gives false.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

internal object DateWithMoneyEdoVmEquality : Function2<DateWithMoneyEdoVM, DateWithMoneyEdoVM, Boolean> {
    override fun invoke(vm: DateWithMoneyEdoVM, other: DateWithMoneyEdoVM): Boolean = vm.date == other.date &&
                                                                                      vm.money == other.money
}
