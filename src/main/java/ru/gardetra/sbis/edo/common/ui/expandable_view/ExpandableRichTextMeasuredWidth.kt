package ru.gardetra.sbis.edo.common.ui.expandable_view

/**
 * Окончательное значение ширины, с которым нужно проводить раскладку
 *
 * @param finalWidth Окончательное значение ширины
 */
internal data class ExpandableRichTextMeasuredWidth(val finalWidth: Int)
