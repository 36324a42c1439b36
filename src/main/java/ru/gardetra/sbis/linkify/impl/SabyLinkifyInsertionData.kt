/*
 * Holds one planned link insertion (configuration, character range, URL and optional placeholder)
 * and checks it before use. isCorrect combines three computed checks, and toString prints every
 * field plus, when any check fails, one line for each failing check.
 */
package ru.gardetra.sbis.linkify.impl

import android.webkit.URLUtil
import ru.gardetra.sbis.linkify.SabyLinkifyConfiguration

/**
 * Данные для вставки нашего Span-а с URL-ом.
 */
internal class SabyLinkifyInsertionData(
    val configuration: SabyLinkifyConfiguration,
    val startIndex: Int,
    val endIndex: Int,
    val url: String,
    val placeholder: String? = null
) {

    /** Имеет ли корректный диапазон индексов. */
    private val hasValidIndices: Boolean
        get() = startIndex in 0..<endIndex

    /** Длина Placeholder-а должна совпадать с длиной диапазона. */
    private val hasValidPlaceholderLength: Boolean
        get() = (placeholder.isNullOrBlank()) || (endIndex - startIndex == placeholder.length)

    /** Имеет ли корректный URL. */
    private val hasValidUrl: Boolean
        get() = URLUtil.isNetworkUrl(url)

    /**
     * Возвращает [true], когда данные для вставки корректны.
     */
    fun isCorrect() = (hasValidIndices) && (hasValidUrl) && (hasValidPlaceholderLength)

    override fun toString(): String {
        // Each check is a getter that is recomputed on every access, so it is read once here and
        // the summary and the detailed lines below agree.
        val hasValidIndices = hasValidIndices
        val hasValidUrl = hasValidUrl
        val hasValidPlaceholderLength = hasValidPlaceholderLength
        val isCorrect = (hasValidIndices) && (hasValidUrl) && (hasValidPlaceholderLength)

        return buildString {
            appendLine("SabyLinkifyInsertionData:")
            // Выведим полезные данные.
            appendLine("configuration=$configuration")
            appendLine("startIndex=$startIndex")
            appendLine("endIndex=$endIndex")
            appendLine("url='$url'")
            appendLine("placeholder=$placeholder")
            appendLine("isCorrect=$isCorrect")
            // Проверим вставляемые данные.
            if (!isCorrect) {
                // В случае не корректных данных дадим описание проблемы.
                appendLine("Invalid data:")
                // This fails when startIndex is negative or not below endIndex: start 5 and end 5
                // is an empty range and fails, while start 3 and end 7 passes.
                if (!hasValidIndices) {
                    appendLine("startIndex=$startIndex, endIndex=$endIndex.")
                }
                // Only URLs that URLUtil.isNetworkUrl accepts, meaning http or https ones, pass.
                if (!hasValidUrl) {
                    appendLine("url='$url'.")
                }
                if (!hasValidPlaceholderLength) {
                    // A non-blank placeholder must span the range exactly, so start 3 and end 7
                    // need a length of 4. A null or blank placeholder always passes, so this
                    // branch only runs for non-blank text.
                    val expected = endIndex - startIndex
                    val placeholderLength = placeholder?.length
                    appendLine("placeholder='$placeholder', length=$placeholderLength, expected=$expected.")
                }
            }
        }
    }
}
