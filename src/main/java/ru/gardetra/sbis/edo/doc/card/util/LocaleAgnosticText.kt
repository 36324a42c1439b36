package ru.gardetra.sbis.edo.doc.card.util

import android.content.Context

/**
 * Текст, не зависящий от конфигурации
 * ([Locale][java.util.Locale], темы, размера ресурсов и т.п.):
 * [fromContext] всегда возвращает [text].
 */
data class LocaleAgnosticText(val text: CharSequence) : Text {
    /**
     * The context is ignored, so configuration changes never alter the result.
     */
    override fun fromContext(context: Context) = text
}
