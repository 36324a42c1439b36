package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Модель отображения виджета с крупным баннером.
 */
@Keep
data class BannerViewModel(

    /**
     * Необходимо ли использовать тёмную тему для отображения виджета.
     */
    var isDarkTheme: Boolean = false,

    /**
     * Преобладающий цвет изображения.
     */
    var dominantColor: String = "",

)
