package ru.gardetra.sbis.design.context_menu

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Пункт контекстного меню [SbisMenu].
 */
interface Item {

    /** Заголовок пункта. */
    val title: String

    /** Иконка пункта. */
    val icon: SabyFontIcon?

    /** Цвет иконки; null - цвет по умолчанию. */
    @get:ColorInt
    val iconColorInt: Int?

    /** Сторона, с которой стоит иконка. */
    val iconPosition: HorizontalPosition

    /** Отметка пункта; null - пункт без отметки. */
    val selectionState: MenuItemState?

    /** Опасное ли действие (выделяется цветом). */
    val isDangerous: Boolean

    /** Пункт выбран пользователем. */
    fun onSelected()
}
