package ru.gardetra.sbis.design.hello_screen.widget.counter.view

import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Стиль отображения счетчика.
 *
 * @property isBigStyle крупный текст (основной счетчик), счетчик занимает всю строку.
 * @property isAdditionalBottomGap дополнительный отступ снизу, отделяющий основной счетчик от остальных.
 * @property zenThemeColor цвет иконки и текста по дзен-теме или null для цветов стиля.
 */
internal data class HelloScreenCounterStyle(
    val isBigStyle: Boolean,
    val isAdditionalBottomGap: Boolean,
    val zenThemeColor: SbisColor?
)
