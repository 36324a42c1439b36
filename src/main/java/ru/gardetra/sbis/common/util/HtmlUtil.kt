package ru.gardetra.sbis.common.util

import androidx.core.text.HtmlCompat

/**
 * Работа с HTML-разметкой в тексте.
 */
object HtmlUtil {

    /** Текст без HTML-тегов. */
    @JvmStatic
    fun removeHtmlTags(text: String?): String =
        text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim() }.orEmpty()
}
