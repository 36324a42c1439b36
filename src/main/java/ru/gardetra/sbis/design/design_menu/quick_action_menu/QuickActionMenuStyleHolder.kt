package ru.gardetra.sbis.design.design_menu.quick_action_menu

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.Px
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.OtherColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Холдер стилей меню быстрых действий.
 *
 * @param context контекст.
 */
internal class QuickActionMenuStyleHolder(context: Context) {

    /** Отступ внутри пункта. */
    @Px
    val offset: Int = Offset.M.getDimenPx(context)

    /** Отступ между пунктами. */
    @Px
    val quickActionMenuItemOffset: Int = Offset.S.getDimenPx(context)

    /** Высота пункта. */
    @Px
    val quickActionMenuItemHeight: Int = InlineHeight.L.getDimenPx(context)

    /** Радиус скругления пункта. */
    val quickActionMenuCornerRadius: Float = BorderRadius.M.getDimen(context)

    /** Цвет фона пункта. */
    @ColorInt
    val itemBackgroundColor: Int = BackgroundColor.CONTRAST.getValue(context)

    /** Размер иконки. */
    val iconSize: Float = IconSize.X2L.getDimen(context)

    /** Цвет иконки по умолчанию. */
    @ColorInt
    val iconColor: Int = IconColor.DEFAULT.getValue(context)

    /** Размер текста заголовка. */
    val maxTextSize: Float = FontSize.M.getScaleOnDimen(context)

    /** Цвет заголовка по умолчанию. */
    @ColorInt
    val textColor: Int = TextColor.DEFAULT.getValue(context)

    /** Минимальная ширина пункта. */
    @Px
    val minItemWidth: Int = context.resources.getDimensionPixelSize(R.dimen.design_menu_quick_action_min_item_width)

    /** Максимальная ширина пункта на планшете. */
    @Px
    val maxItemTabletWidth: Int = context.resources.getDimensionPixelSize(R.dimen.design_menu_quick_action_max_item_tablet_width)

    /** Цвет тени у краёв прокрутки. */
    @ColorInt
    val shadowColor: Int = OtherColor.SHADOW.getValue(context)

    /** Высота тени у краёв прокрутки. */
    val shadowHeight: Float = InlineHeight.X8S.getDimen(context)
}
