package ru.gardetra.sbis.saby_image.decl.infra

import android.net.Uri

import ru.gardetra.sbis.saby_image.decl.SabyImageSizeableUrl

/**
 * URL изображения в формате Previewer.
 *
 * Отличительный признак: сегмент `/previewer` в пути с необязательным однобуквенным флагом
 * и до двух сегментов-размеров, где каждый может быть конкретным числом или плейсхолдером `%d`.
 *
 * Для URL без такого сегмента [buildOrNull] возвращает `null`.
 */
internal class PreviewerUrl private constructor(
    originalUrl: String,
) : SabyImageSizeableUrl {

    private val originalUrl: String = originalUrl

    override val imageId: String = computeImageId(originalUrl)

    override fun buildUrl(size: Int): String {
        // Always writes flag "m" and a square size: 200 gives "/previewer/m/200/200/".
        val newSegment = "/previewer/m/$size/$size/"
        val match = PREVIEWER_SEGMENT_REGEX.find(originalUrl)
        return if (match != null) {
            originalUrl.replaceRange(match.range, newSegment)
        } else {
            insertAfterHost(originalUrl, newSegment.removeSuffix("/"))
        }
    }

    /**
     * Первый числовой размер из сегмента `/previewer`, либо null.
     */
    fun sizeOrNull(): Int? {
        val segment = PREVIEWER_SEGMENT_REGEX.find(originalUrl) ?: return null
        // First digit run only; "/previewer/m/%d/%d/" has none and gives null.
        return SIZE_DIGITS_REGEX.find(segment.value)?.value?.toIntOrNull()
    }

    companion object {
        /**
         * Сегмент `/previewer` с необязательным однобуквенным флагом и до двух сегментов-размеров.
         */
        private val PREVIEWER_SEGMENT_REGEX by lazy {
            // Flag is one letter; sizes are digits or "%d", at most two; the trailing slash is
            // optional.
            Regex("""/previewer(?:/[a-zA-Z](?=/|$))?(?:/(?:\d+|%d)(?=/|$)){0,2}/?""")
        }

        private val SIZE_DIGITS_REGEX by lazy { Regex("""\d+""") }

        /**
         * Идентификатор изображения: часть URL после сегмента `/previewer` (включая размеры),
         * а при его отсутствии — часть после хоста.
         */
        private fun computeImageId(url: String): String {
            val start = PREVIEWER_SEGMENT_REGEX.find(url)?.range?.last?.plus(1) ?: hostEndIndex(url) ?: return url
            return url.substring(start)
        }

        private fun hostEndIndex(url: String): Int? {
            val authority = Uri.parse(url).authority ?: return null
            val idx = url.indexOf(authority)
            return if (idx >= 0) idx + authority.length else null
        }

        private fun insertAfterHost(url: String, segment: String): String =
            hostEndIndex(url)?.let { idx -> url.substring(0, idx) + segment + url.substring(idx) } ?: url

        fun buildOrNull(uri: Uri): PreviewerUrl? {
            val url = uri.toString()
            if (url.isBlank() || !PREVIEWER_SEGMENT_REGEX.containsMatchIn(url)) return null
            return PreviewerUrl(url)
        }
    }
}
