package ru.gardetra.sbis.emoji.view.util

import android.content.Context
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Отступ заголовка категории сверху: вместе с вертикальным отступом между эмоджи отделяет категорию от предыдущей.
 */
internal fun computePickerCategoryTitlePaddingTop(context: Context, size: EmojiPickerStyleHolder.Size): Int =
    (Offset.M.getDimenPx(context) - size.pickerEmojiVerticalItemSpacing).coerceAtLeast(0)

/**
 * Отступ заголовка категории снизу: вместе с вертикальным отступом между эмоджи отделяет заголовок от её эмоджи.
 */
internal fun computePickerCategoryTitlePaddingBottom(context: Context, size: EmojiPickerStyleHolder.Size): Int =
    (Offset.S.getDimenPx(context) - size.pickerEmojiVerticalItemSpacing).coerceAtLeast(0)

/**
 * Отступ заголовка категории слева: заголовок выравнивается по содержимому эмоджи, а не по их фону.
 */
internal fun computePickerCategoryTitlePaddingLeft(context: Context, size: EmojiPickerStyleHolder.Size): Int =
    EmojiWithCounterStyleHolder(context).size.emojiAndCounterPaddingStart
