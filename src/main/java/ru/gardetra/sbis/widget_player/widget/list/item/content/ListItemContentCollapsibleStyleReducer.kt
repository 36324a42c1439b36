package ru.gardetra.sbis.widget_player.widget.list.item.content

import ru.gardetra.sbis.widget_player.converter.style.StylePropertiesBuilder
import ru.gardetra.sbis.widget_player.res.color.ColorRes

/**
 * Стиль контента сворачиваемого элемента списка: текст окрашивается цветом ссылки, так как по
 * нажатию на него элемент сворачивается и разворачивается.
 *
 * @param linkTextColor цвет текста ссылки.
 */
internal class ListItemContentCollapsibleStyleReducer(
    private val linkTextColor: ColorRes
) : (StylePropertiesBuilder) -> Unit {

    override fun invoke(builder: StylePropertiesBuilder) {
        builder.textColor = linkTextColor
    }
}
