/*
 * Matches two DoubleTextWideEdoVM values only when firstValue and secondValue are both equal. The
 * && stops at firstValue if that already differs.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

internal object DoubleTextWideEdoVmEquality : Function2<DoubleTextWideEdoVM, DoubleTextWideEdoVM, Boolean>{
    override fun invoke(vm: DoubleTextWideEdoVM, other: DoubleTextWideEdoVM): Boolean = vm.firstValue == other.firstValue &&
                                                                                        vm.secondValue == other.secondValue
}
