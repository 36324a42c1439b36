package ru.gardetra.sbis.android_ext_decl

import android.content.Context
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * Интерфейс поставщика строковых ресурсов.
 */
interface StringResourceProvider {

    /**
     * Возвращает строку для идентификатора ресурса [resId]
     */
    fun getString(context: Context, @StringRes resId: Int): String {
        // Plain lookup with no substitution; implementations must supply only the substitution
        // methods.
        return context.getString(resId)
    }

    /**
     * Возвращает строку для идентификатора ресурса [resId] с учетом плейсхолдеров.
     */
    fun getString(context: Context, @StringRes resId: Int, vararg formatArgs: Any): String {
        // The spread passes each argument separately; without it the whole array would fill one
        // placeholder.
        return context.getString(resId, *formatArgs)
    }

    /**
     * Возвращает строку для идентификатора ресурса [resId] с подстановками
     */
    fun getStringWithSubstitutions(
        context: Context,
        @StringRes resId: Int
    ): String

    /**
     * Возвращает строку для идентификатора ресурса [resId] с подстановками и плейсхолдерами вместо дополнительных параметров
     */
    fun getStringWithSubstitutions(context: Context, @StringRes resId: Int, args: Array<Serializable>?): String

    /**
     * Возвращает строку с подстановками
     */
    fun getStringWithSubstitutions(original: String): String

    /**
     * Возвращает текст для идентификатора ресурса [resId]
     */
    fun getText(context: Context, @StringRes resId: Int): CharSequence {
        // Unlike getString, Context.getText keeps style spans from the resource.
        return context.getText(resId)
    }

    /**
     * Возвращает текст для идентификатора ресурса [resId] с подстановками
     */
    fun getTextWithSubstitutions(context: Context, @StringRes resId: Int): CharSequence

    /**
     * Shared provider for every caller of current; assigning another implementation changes
     * lookups everywhere.
     */
    companion object {
        /**
         * Текущий поставщик строковых ресурсов
         */
        var current: StringResourceProvider = DefaultStringResourceProvider()
    }
}
