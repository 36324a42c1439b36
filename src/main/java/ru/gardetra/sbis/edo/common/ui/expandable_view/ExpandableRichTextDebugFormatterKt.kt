@file:JvmName("ExpandableRichTextDebugFormatterKt")

package ru.gardetra.sbis.edo.common.ui.expandable_view

private const val LOG_TAG = "ExpandableRichText"

/**
 * Отладочное логирование отключено: сообщение не вычисляется.
 */
internal fun ExpandableRichTextView.logDebug(message: () -> String) {
}
