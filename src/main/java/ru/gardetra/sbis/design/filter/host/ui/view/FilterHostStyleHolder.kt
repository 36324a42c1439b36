package ru.gardetra.sbis.design.filter.host.ui.view

import android.content.Context
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Вспомогательный класс [FilterHostView] для хранения вспомогательных свойств стилей
 *
 * @param context Связанный контекст
 */
class FilterHostStyleHolder(context: Context) {

    /**
     * Величина отступа от левой границы до стрелки кнопки в заголовке корневого экрана
     */
    val rootHeaderStartPadding: Int = Offset.ST.getDimenPx(context)

    /**
     * Величина отступа от левой границы до стрелки кнопки в заголовке вложенного экрана
     */
    val nestedHeaderStartPadding: Int = Offset.XS.getDimenPx(context)

    /**
     * Цвет заголовка корневого экрана
     */
    val rootHeaderTitleColor: Int = TextColor.PRIMARY.getValue(context)

    /**
     * Цвет заголовка вложенного экрана
     */
    val nestedHeaderTitleColor: Int = TextColor.DEFAULT.getValue(context)

    /**
     * Внешний отступ от кнопки "сбросить"
     */
    val resetButtonMarginEnd: Int = Offset.S.getDimenPx(context)

}
