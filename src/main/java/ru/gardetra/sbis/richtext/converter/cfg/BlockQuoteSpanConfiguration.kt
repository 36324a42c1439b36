package ru.gardetra.sbis.richtext.converter.cfg

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

/**
 * Оформление цитат богатого текста.
 */
interface BlockQuoteSpanConfiguration {

    /** Вертикальный отступ цитаты. */
    @get:DimenRes
    val verticalPadding: Int

    /** Цвет линии цитаты. */
    @get:ColorRes
    val lineColor: Int

    /** Ширина линии цитаты. */
    @get:DimenRes
    val lineWidth: Int

    /** Размер текста отправителя цитаты. */
    @get:DimenRes
    val senderTextSize: Int

    /** Цвет текста отправителя цитаты. */
    @get:ColorRes
    val senderTextColor: Int
}
