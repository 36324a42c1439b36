package ru.gardetra.sbis.edo.common.ui.expandable_view

import android.graphics.Typeface

/**
 * Настройка кнопки сворачивания/разворачивания
 *
 * @param style стиль
 * @param textSize размер текста
 * @param textColor цвет текста
 * @param typeface начертание шрифта
 * @param topPadding верхний отступ
 * @param expandedText Текст для кнопки разворачивания.
 * @param collapsedText Текст для кнопки сворачивания.
 */
data class ExpandableRichTextToggleConfiguration(
    val style: ToggleStyle,
    val textSize: Float,
    val textColor: Int,
    val typeface: Typeface?,
    val topPadding: Int?,
    val expandedText: String,
    val collapsedText: String
)
