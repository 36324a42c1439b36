package ru.gardetra.sbis.design.widget_template.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Модель для задания размеров отступов в шаблоне виджета.
 *
 * @property left отступ слева
 * @property top отступ сверху
 * @property right отступ справа
 * @property bottom отступ снизу
 */
@Parcelize
data class WidgetTemplatePadding(
    val left: Offset? = null,
    val top: Offset? = null,
    val right: Offset? = null,
    val bottom: Offset? = null
) : Parcelable {

    /**
     * Установить одинаковые отступы на вертикальной и горизонтальной осях.
     */
    constructor(vertical: Offset? = null, horizontal: Offset? = null) : this(horizontal, vertical, horizontal, vertical)

    /**
     * Установить одинаковые отступы со всех сторон.
     */
    constructor(all: Offset?) : this(all, all, all, all)

    /**
     * EMPTY has all four sides null. The two-offset constructor puts vertical on top/bottom and
     * horizontal on left/right: (vertical = a, horizontal = b) gives left b, top a, right b,
     * bottom a.
     */
    companion object {

        /** Отступы не заданы. */
        val EMPTY = WidgetTemplatePadding()
    }
}
