package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Цвета
 */
@Keep
data class Colors (
        /**
         * Цвет
         */
        var color: String = "",
        /**
         * Цвет кнопки
         */
        var colorButton: String = "",
        /**
         * Цвет кнопки при ховере
         */
        var colorButtonHover: String = "",
        /**
         * Цвет бордюра кнопки
         */
        var colorButtonBorder: String = "",
        /**
         * Цвет текста кнопки
         */
        var colorButtonText: String = "",
        /**
         * Цвет текста кнопки в нередактируемом состоянии
         */
        var colorButtonTextReadonly: String = "",
        /**
         * Цвет кнопки в нередактируемом состоянии
         */
        var colorButtonReadonly: String = "",
        /**
         * Цвет границы кнопки в нередактируемом состоянии
         */
        var colorButtonBorderReadonly: String = "",
        /**
         * Основной цвет в шапке
         */
        var dominantColor: String = ""
)
