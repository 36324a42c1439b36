/*
 * Wraps a (Context) -> View function as a CustomViewProvider. Through FunctionAdapter, wrappers
 * compare and hash by the wrapped function.
 */
package ru.gardetra.sbis.design.period_picker.feature

import android.content.Context
import android.view.View

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

import ru.gardetra.sbis.design.period_picker.decl.CustomViewProvider

/**
 * Адаптированный Sam-interface для CustomViewProvider
 */
internal class SbisPeriodPickerFeatureImplKtSamCustomViewProvider(private val function: Function1<Context, View>) :
    CustomViewProvider,
    FunctionAdapter {
    override fun invoke(context: Context): View = function.invoke(context)

    override fun equals(other: Any?): Boolean = when {
        // An object must be both a CustomViewProvider and a FunctionAdapter to be equal. Two
        // wrappers match when their delegates are equal.
        other !is CustomViewProvider || other !is FunctionAdapter -> false
        else -> function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * The hash comes from the same function as equals, so the two stay consistent.
     */
    override fun hashCode(): Int = function.hashCode()
}
