/*
 * Resolves a string resource, optionally formatted, against a Context; equality and hashing
 * compare format arguments by content.
 */
package ru.gardetra.sbis.edo.doc.card.util

import android.content.Context
import androidx.annotation.StringRes

/**
 * Локализованный текст, получаемый согласно текущей конфигурации
 * ([Locale][java.util.Locale], тема, размер ресурсов и т.п.).
 */
data class LocalizedText(
    @StringRes private val stringRes: Int,
    private val formatArgs: Array<Any?>? = null
) : Text {
    /**
     * Null formatArgs uses the plain getString; an empty array still goes through the formatting
     * overload.
     */
    override fun fromContext(context: Context): CharSequence =
        if (formatArgs == null) context.getString(stringRes)
        else context.getString(stringRes, *formatArgs)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LocalizedText

        if (stringRes != other.stringRes) return false
        // Array arguments are compared element by element, so separate arrays with equal values
        // make equal texts; null matches only null.
        if (formatArgs != null) {
            if (other.formatArgs == null) return false
            if (!formatArgs.contentEquals(other.formatArgs)) return false
        } else if (other.formatArgs != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stringRes
        result = 31 * result + (formatArgs?.contentHashCode() ?: 0)
        return result
    }
}
