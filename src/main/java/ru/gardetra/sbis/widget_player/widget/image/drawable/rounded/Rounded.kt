package ru.gardetra.sbis.widget_player.widget.image.drawable.rounded

import ru.gardetra.sbis.widget_player.layout.options.BorderStyle
import ru.gardetra.sbis.widget_player.layout.options.BoxShadow

/**
 * Интерфейс для отрисовки границ, теней и скруглений на [Drawable].
 * В сравнении с исходным [com.facebook.drawee.drawable.Rounded] имеет дополнительные методы описания свойств.
 */
internal interface Rounded : com.facebook.drawee.drawable.Rounded {

    /**
     * Sets how the border line is drawn, in addition to the border settings of the base interface.
     */
    fun setBorderStyle(style: BorderStyle)

    /**
     * Установить тень.
     */
    fun setShadow(shadow: BoxShadow?)

    /**
     * Имеет ли отображаемое изображение форму эллипса.
     */
    var isEllipse: Boolean
}
