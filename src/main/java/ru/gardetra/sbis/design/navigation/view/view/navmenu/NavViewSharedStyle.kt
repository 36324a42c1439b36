package ru.gardetra.sbis.design.navigation.view.view.navmenu

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.navigation.view.model.NavigationFormat
import ru.gardetra.sbis.design.navigation.view.view.util.NavViewItemBackgroundDrawable
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor
import ru.gardetra.sbis.design.theme.global_variables.NavigationColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SelectedItemColor
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Общие стили элементов бокового меню навигации (шторки): размеры, отступы, цвета и кисти.
 *
 * @param context контекст с темой меню.
 */
class NavViewSharedStyle(context: Context) {

    private val resources = context.resources

    /** Форматтер счётчиков. */
    val counterFormatter = NavigationFormat

    /** Цвет фона меню. */
    val defaultBackgroundColor = NavigationColor.BACKGROUND.getColor(context)

    /** Цвет фона выбранного элемента. */
    val selectedBackgroundColor = SelectedItemColor.DEFAULT.getColor(context)

    /** Цвета подписей элементов (обычный и выбранный). */
    val textColors: ColorStateList = selectableColors(TextColor.DEFAULT.getColor(context), TextColor.ITEM_SELECTED.getColor(context))

    /** Цвета иконок элементов (обычный и выбранный). */
    val iconColors: ColorStateList = selectableColors(IconColor.NAVIGATION.getColor(context), IconColor.ITEM_SELECTED.getColor(context))

    /** Размер текста подписей. */
    val itemTextSize = FontSize.L.getScaleOffDimen(context)

    /** Размер иконок. */
    val iconTextSize = IconSize.X2L.getDimen(context)

    /** Размер иконки виджета и управляющей кнопки. */
    val widgetIconTextSize = IconSize.L.getDimen(context)

    /** Высота элемента. */
    val itemHeight = resources.getDimensionPixelSize(R.dimen.tab_navigation_menu_item_height)

    /** Отступ иконки от начала элемента. */
    val iconMarginStart = resources.getDimensionPixelSize(R.dimen.navigation_menu_start_icon_margin)

    /** Отступ подписи от иконки. */
    val iconMarginEnd = Offset.M.getDimenPx(context)

    /** Отступ счётчика от подписи. */
    val counterMarginStart = Offset.S.getDimenPx(context)

    /** Отступ счётчика от конца элемента. */
    val counterMarginEnd = resources.getDimensionPixelSize(R.dimen.navigation_menu_counter_margin_end)

    /** Отступ вложенного элемента. */
    val childIndent = Offset.XL.getDimenPx(context)

    /** Отступы фона выбранного элемента. */
    val backgroundMargins = Offset.X2S.getDimenPx(context)

    /** Ширина маркера выбранного элемента. */
    val selectionWidth = resources.getDimensionPixelSize(R.dimen.navigation_menu_selection_border_width)

    /** Маркер выбранного элемента. */
    val markerDrawable: Drawable
        get() = GradientDrawable().apply {
            setColor(markerColor)
            cornerRadius = selectionWidth / 2f
        }

    private val markerColor = MarkerColor.DEFAULT.getColor(context)

    /** Размер управляющей кнопки элемента. */
    val iconButtonSize = IconSize.X3L.getDimenPx(context)

    /** Отступ управляющей кнопки от конца элемента. */
    val iconButtonMarginEnd = Offset.S.getDimenPx(context)

    /** Цвет иконки управляющей кнопки. */
    val iconButtonColor = IconColor.NAVIGATION.getColor(context)

    /** Цвет фона управляющей кнопки. */
    val iconButtonBackgroundColor = NavigationColor.BACKGROUND_BUTTON.getColor(context)

    /** Радиус скругления управляющей кнопки. */
    val iconButtonCornerRadius = BorderRadius.S.getDimen(context)

    /** Высота разделителя над подвалом. */
    val separatorHeight = resources.getDimensionPixelSize(R.dimen.navigation_menu_divider_height)

    /** Кисть разделителя над подвалом. */
    val separatorPaint = Paint().apply { color = SeparatorColor.DEFAULT.getColor(context) }

    /** Вертикальный отступ подвала. */
    val footerVerticalMargin = Offset.S.getDimenPx(context)

    /** Ширина затухания длинных подписей. */
    val fadeEdgeSize = resources.getDimensionPixelSize(R.dimen.navigation_menu_item_fade_size)

    /** Цвет фона при нажатии. */
    val pressedBackgroundColor = BackgroundColor.ACTIVE.getColor(context)

    /** Стили шапки. */
    val headerStyleHolder = HeaderStyleHolder(
        headerMarkerVerticalMargin = Offset.S.getDimenPx(context),
        headerLogoLeftMargin = iconMarginStart,
        headerLogoRightMargin = Offset.M.getDimenPx(context)
    )

    /** Стили подвала. */
    val footerStyleHolder = FooterStyleHolder(
        footerMarkerHeight = resources.getDimensionPixelSize(R.dimen.tab_navigation_footer_marker_height),
        footerIconMarginStart = iconMarginStart
    )

    /** Создать фон элемента: выбранное и нажатое состояния. */
    fun createBackground(): NavViewItemBackgroundDrawable =
        NavViewItemBackgroundDrawable(selectedBackgroundColor, pressedBackgroundColor, backgroundMargins)

    /**
     * Стили шапки меню.
     */
    class HeaderStyleHolder(
        val headerMarkerVerticalMargin: Int,
        val headerLogoLeftMargin: Int,
        val headerLogoRightMargin: Int
    )

    /**
     * Стили подвала меню.
     */
    class FooterStyleHolder(
        val footerMarkerHeight: Int,
        val footerIconMarginStart: Int
    )

    private fun selectableColors(default: Int, selected: Int) = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
        intArrayOf(selected, default)
    )
}
