package ru.gardetra.sbis.meetings_common.landing

import androidx.annotation.ColorInt

/**
 * Модель данных кнопок по умолчанию.
 *
 * @property eventStyle Стиль события совещания.
 * @property titleTextColor Основной цвет текста.
 * @property buttonTextColor Цвет текста кнопки.
 * @property buttonBackgroundColor Цвет фона кнопки.
 */
data class ButtonColorsVM(
    val eventStyle: EventStyle,
    @ColorInt val titleTextColor: Int,
    @ColorInt val buttonTextColor: Int,
    @ColorInt val buttonBackgroundColor: Int
)
