package ru.gardetra.sbis.design.hello_screen.ui.model

import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Модель данных HelloScreen.
 *
 * @property quote - цитата, которая отобразиться в экране.
 * @property image - ссылка на изображение, которое будет отображено в экране.
 * @property dominantColor - доминирующий цвет медиа контента.
 * @property isDarkTheme - требуется ли использовать темную тему.
 * @property complementaryColor - комплиментарный цвет для дополнительных элементов экрана, например для кнопки закрытия.
 */
data class HelloScreenUiData(
    val quote: String,
    val image: String,
    val dominantColor: SbisColor,
    val isDarkTheme: Boolean,
    val complementaryColor: SbisColor
)
