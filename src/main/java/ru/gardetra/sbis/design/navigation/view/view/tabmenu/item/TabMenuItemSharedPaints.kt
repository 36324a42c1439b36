package ru.gardetra.sbis.design.navigation.view.view.tabmenu.item

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Общие для всех вкладок нижней навигации размеры и цвета.
 *
 * @param isHorizontal горизонтальная ли навигация (нижняя панель) или вертикальная (боковая колонка планшета).
 */
class TabMenuItemSharedPaints(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    val isHorizontal: Boolean
) {

    /** Размер иконки. */
    val iconSize = IconSize.X2L.getDimen(context)

    /** Размер подписи. */
    val textSize = FontSize.X3S.getScaleOffDimen(context)

    /** Цвета иконки: обычный и выбранный. */
    val iconColors = selectable(IconColor.NAVIGATION.getColor(context), IconColor.ITEM_SELECTED.getColor(context))

    /** Цвета подписи: обычный и выбранный. */
    val textColors = selectable(TextColor.LABEL.getColor(context), TextColor.ITEM_SELECTED.getColor(context))

    /** Высота вкладки. */
    val itemHeight = context.resources.getDimensionPixelSize(R.dimen.tab_navigation_menu_item_height)

    /** Ширина вкладки вертикальной навигации. */
    val verticalItemWidth = context.resources.getDimensionPixelSize(R.dimen.tab_navigation_menu_vertical_width)

    /** Отступ между иконкой и подписью. */
    val labelMarginTop = Offset.X3S.getDimenPx(context)

    /** Смещение счётчика от центра иконки. */
    val counterMargin = context.resources.getDimensionPixelSize(R.dimen.tab_navigation_menu_item_counter_margin)

    private fun selectable(default: Int, selected: Int) = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
        intArrayOf(selected, default)
    )
}
