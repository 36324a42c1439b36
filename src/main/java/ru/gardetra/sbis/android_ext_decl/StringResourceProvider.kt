package ru.gardetra.sbis.android_ext_decl

import android.content.Context
import java.io.Serializable

/**
 * Интерфейс поставщика строковых ресурсов.
 */
interface StringResourceProvider {

    /**
     * Возвращает строку для идентификатора ресурса [resource]
     */
    fun getString(context: Context, resource: UniversalStringResource): String {
        // Plain lookup with no substitution; implementations must supply only the substitution
        // methods.
        return context.getString(resource.id)
    }

    /**
     * Возвращает строку для идентификатора ресурса [resource] с учетом плейсхолдеров.
     */
    fun getString(context: Context, resource: UniversalStringResource, vararg formatArgs: Any): String {
        // The spread passes each argument separately; without it the whole array would fill one
        // placeholder.
        return context.getString(resource.id, *formatArgs)
    }

    /**
     * Возвращает строку для идентификатора ресурса [resource] с подстановками
     */
    fun getStringWithSubstitutions(
        context: Context,
        resource: SubstitutableStringResource
    ): String

    /**
     * Возвращает строку для идентификатора ресурса [resource] с подстановками и плейсхолдерами вместо дополнительных параметров
     */
    fun getStringWithSubstitutions(context: Context, resource: SubstitutableStringResource, formatArgs: Array<out Serializable>?): String

    /**
     * Возвращает строку с подстановками
     */
    fun getStringWithSubstitutions(original: String): String

    /**
     * Возвращает текст для идентификатора ресурса [resource]
     */
    fun getText(context: Context, resource: UniversalStringResource): CharSequence {
        // Unlike getString, Context.getText keeps style spans from the resource.
        return context.getText(resource.id)
    }

    /**
     * Возвращает текст для идентификатора ресурса [resource] с подстановками
     */
    fun getTextWithSubstitutions(context: Context, resource: SubstitutableStringResource): CharSequence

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
