package ru.gardetra.sbis.meetings_common.landing

import androidx.annotation.ColorInt

/**
 * Модель основных цветов лендинга для кастомизации событий
 *
 * @property dominantColor Основной цвет модуля
 * @property nameColor Цвет имени
 * @property descriptionColor Дополнительный цвет текста
 * @property unaccentedColor Неакцентный цвет на иконки
 * @property accentColor Акцентный цвет на иконки
 * @property personColors Цвета персоны
 * @constructor Создает экземпляр класса
 */
data class ColorsVM(
    @ColorInt val dominantColor: Int,
    @ColorInt val nameColor: Int,
    @ColorInt val descriptionColor: Int,
    @ColorInt val unaccentedColor: Int,
    @ColorInt val accentColor: Int,
    val personColors: PersonColorsModel
) : PersonColors by personColors
