package ru.gardetra.sbis.hello_screen.generated

import androidx.annotation.Keep

/**
 * Данные для заставки.
 */
@Keep
data class HelloScreenData(
    /**
     * Цитата.
     */
    var quote: String = "",

    /**
     * Изображение.
     */
    var image: String = "",

    /**
     * Dominant цвет.
     */
    var dominantColor: String = "",

    /**
     * Dominant цвет темный/светлый.
     */
    var isDarkTheme: Boolean = false,

    /**
     * Complementary цвет.
     */
    var complementaryColor: String = "",

    /**
     * Complementary цвет темный/светлый.
     */
    var complementaryIsDarkTheme: Boolean = false
)
