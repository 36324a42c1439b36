package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Фоновый цвет.
 */
@Keep
data class Bg (
        /**
         * Размер.
         */
        var size: String = "",
        /**
         * Тема.
         */
        var theme: LandingTheme = LandingTheme.LIGHT,
        /**
         * Цвет.
         */
        var color: String = "",
        /**
         * Дополнительный цвет.
         */
        var colorComplement: String = "",
        /**
         * Ширина изображения внутри градиента.
         */
        var imageWidth: Int? = null,
        /**
         * Высота изображения внутри градиента.
         */
        var imageHeight: Int? = null,
        /**
         * Изображение
         */
        var imageDefault: BgImageDefault = BgImageDefault.TOP,
        /**
         * Степень зашумленности градиента
         */
        var brightness: Int? = null
)
