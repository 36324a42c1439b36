/*
 * Resolves string resources through the Context held from construction. The second overload
 * spreads its arguments into Context.getString for formatting.
 */
package ru.gardetra.sbis.common.util

import android.content.Context
import androidx.annotation.StringRes

/**
 * Доступ к строковым ресурсам приложения.
 */
class StringProvider(private val context: Context) {

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)
}
