/*
 * Wraps a (Calendar) -> theme-or-null function as a DayCustomThemeProvider. It compares and hashes
 * by that function.
 */
package ru.gardetra.sbis.design.period_picker.feature

import java.util.Calendar

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

import ru.gardetra.sbis.design.period_picker.decl.DayCustomThemeProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayCustomTheme

/**
 * Адаптированный Sam-interface для DayCustomThemeProvider
 */
internal class SbisPeriodPickerFeatureImplKtSamDayCustomThemeProvider(private val function: Function1<Calendar, SbisPeriodPickerDayCustomTheme?>) :
    DayCustomThemeProvider,
    FunctionAdapter {
    /**
     * A null result from the function becomes a default SbisPeriodPickerDayCustomTheme(), so
     * callers always get a non-null theme.
     */
    override fun invoke(calendar: Calendar): SbisPeriodPickerDayCustomTheme =
        function.invoke(calendar) ?: SbisPeriodPickerDayCustomTheme()

    override fun equals(other: Any?): Boolean = when {
        // Two wrappers of the same function are equal. Objects that are not also FunctionAdapters
        // never are.
        other !is DayCustomThemeProvider || other !is FunctionAdapter -> false
        else -> function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
