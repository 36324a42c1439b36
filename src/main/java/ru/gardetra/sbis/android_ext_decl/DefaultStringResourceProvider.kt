/*
 * Implements StringResourceProvider by resolving each resource id through the given Context, so
 * the strings come back unchanged apart from formatting.
 */
package ru.gardetra.sbis.android_ext_decl

import android.content.Context
import java.io.Serializable

/**
 * Поставщик строковых ресурсов по умолчанию: подстановок не делает, строки берутся из ресурсов как есть.
 */
class DefaultStringResourceProvider : StringResourceProvider {

    override fun getStringWithSubstitutions(context: Context, resource: SubstitutableStringResource): String =
        context.getString(resource.id)

    /**
     * A null formatArgs goes to the plain getString, and otherwise the array is spread as varargs,
     * so two arguments fill %1$s and %2$s.
     */
    override fun getStringWithSubstitutions(
        context: Context,
        resource: SubstitutableStringResource,
        formatArgs: Array<out Serializable>?
    ): String =
        if (formatArgs == null) context.getString(resource.id) else context.getString(resource.id, *formatArgs)

    override fun getStringWithSubstitutions(original: String): String = original

    override fun getTextWithSubstitutions(context: Context, resource: SubstitutableStringResource): CharSequence =
        context.getText(resource.id)
}
