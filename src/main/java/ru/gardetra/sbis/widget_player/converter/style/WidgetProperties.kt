package ru.gardetra.sbis.widget_player.converter.style

import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes

/** Свойства стиля виджета. */
internal interface WidgetProperties {

    /** Размер шрифта. */
    val fontSize: DimenRes?

    /** Цвет текста. */
    val textColor: ColorRes?

    /** Цвет текста для кликабельных секций. */
    val linkTextColor: ColorRes?

    /** Цвет фона. */
    val backgroundColor: ColorRes?

    /** Стиль шрифта. */
    val fontStyle: FontStyle?

    /** Насыщенность шрифта. */
    val fontWeight: FontWeight?

    /** Выравнивание текста. */
    val textAlignment: TextAlignment?

    /** Декорация текста. */
    val textDecoration: TextDecoration?

    /** Размер отступа вложенного контента в списке. */
    val indentSize: DimenRes?

    /** Размер отступа плавающих элементов. */
    val floatMargin: DimenRes?
}
