/*
 * Wraps a (Calendar) -> Boolean function as a DayAvailableProvider. It answers per day and
 * compares and hashes by the wrapped function.
 */
package ru.gardetra.sbis.design.period_picker.feature

import java.util.Calendar

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

import ru.gardetra.sbis.design.period_picker.decl.DayAvailableProvider

/**
 * Адаптированный Sam-interface для DayAvailableProvider
 */
internal class SbisPeriodPickerFeatureImplKtSamDayAvailableProvider(private val function: Function1<Calendar, Boolean>) :
    DayAvailableProvider,
    FunctionAdapter {
    override fun invoke(calendar: Calendar): Boolean = function.invoke(calendar)

    override fun equals(other: Any?): Boolean = when {
        // Equality needs both interfaces and equal delegate functions. Any other object gives
        // false.
        other !is DayAvailableProvider || other !is FunctionAdapter -> false
        else -> function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
