/*
 * Decides whether two TwoDoubleTextWideOneLine values match by delegating entirely to that type's
 * own equals.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

internal object TwoDoubleTextWideOneLineEquality : Function2<TwoDoubleTextWideOneLine, TwoDoubleTextWideOneLine, Boolean> {
    override fun invoke(vm: TwoDoubleTextWideOneLine, other: TwoDoubleTextWideOneLine): Boolean = vm == other
}
