package ru.gardetra.sbis.link_opener.domain.parser

import android.net.Uri
import android.util.Patterns
import javax.inject.Inject

/**
 * Разбор ссылки: из самой ссылки или из текста, в который она завернута.
 */
internal class ScalableParser @Inject constructor() {

    /**
     * Получить ссылку из [text].
     *
     * @param isTextWrapper ссылка завернута в текст: берется первая ссылка текста
     * @return ссылка или null, если ее нет
     */
    fun parse(text: String?, isTextWrapper: Boolean): String? {
        val value = text?.trim().orEmpty()
        if (value.isEmpty()) return null
        if (isTextWrapper) {
            val matcher = Patterns.WEB_URL.matcher(value)
            return if (matcher.find()) withScheme(matcher.group()) else null
        }
        val uri = Uri.parse(value)
        return value.takeIf { !uri.scheme.isNullOrEmpty() && !uri.host.isNullOrEmpty() }
    }

    private fun withScheme(link: String): String =
        if (Uri.parse(link).scheme.isNullOrEmpty()) "$HTTPS_PREFIX$link" else link

    private companion object {
        const val HTTPS_PREFIX = "https://"
    }
}
