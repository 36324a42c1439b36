/*
 * Matches two DoubleTextEdoVM values only when firstValue and secondValue are both equal. No other
 * property is compared.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

internal object DoubleTextEdoVmEquality : Function2<DoubleTextEdoVM, DoubleTextEdoVM, Boolean> {
    override fun invoke(vm: DoubleTextEdoVM, other: DoubleTextEdoVM): Boolean = vm.firstValue == other.firstValue &&
                                                                                vm.secondValue == other.secondValue
}
