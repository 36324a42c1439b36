package ru.gardetra.sbis.widget_player.config

import androidx.annotation.ColorRes as ColorResId
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.widget_player.converter.style.StyleProperties
import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.color.IdColorRes
import ru.gardetra.sbis.widget_player.res.color.attr
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.attr

/**
 * Построитель общих настроек текста: от них элементы разметки наследуют свой стиль.
 */
class TextOptionsBuilder internal constructor() {

    /**
     * Цвет текста (id ресурса цвета); null - цвет темы.
     */
    @ColorResId
    var textColor: Int? = null

    /**
     * Размер текста.
     */
    var textSize: DimenRes = DimenRes.attr(R.attr.fontSize_m_scaleOff)

    /**
     * Задать размер текста [size].
     */
    @JvmName("applyTextSize")
    fun setTextSize(size: DimenRes) {
        textSize = size
    }

    internal fun build(): StyleProperties = StyleProperties(
        fontSize = textSize,
        textColor = textColor?.let { IdColorRes(it) } ?: ColorRes.attr(R.attr.textColor),
        linkTextColor = ColorRes.attr(R.attr.linkTextColor)
    )
}
