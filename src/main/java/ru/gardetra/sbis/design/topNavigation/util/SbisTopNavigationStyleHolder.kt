package ru.gardetra.sbis.design.topNavigation.util

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.core.graphics.TypefaceCompat

import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.R as TopNavigationR
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.view_ext.UiUtils

/**
 * Создатель экземпляров для хранения стилизованной конфигурации SBISTopNavigation.
 */
class SbisTopNavigationStyleHolder private constructor(
    context: Context,
    globalValTypedArray: TypedArray
) {

    companion object {

        /** Размер левой иконки. */
        val LEFT_ICON_SIZE: SbisDimen.Attr = SbisDimen.Attr(R.attr.iconSize_6xl)

        /** Наборы состояний кнопок: не нажата и нажата. */
        val buttonStateSet = arrayOf(
            intArrayOf(-android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_pressed)
        )

        /** Коэффициент смещения параллакса графического фона. */
        const val GRAPHIC_BACKGROUND_PARALLAX_OFFSET_FACTOR = 0.5F

        /** Максимальное количество строк подзаголовка для маленького title. */
        const val SMALL_SUBTITLE_MAX_LINES = 1

        /** Максимальное количество строк заголовка для маленького title. */
        const val SMALL_TITLE_MAX_LINES = 5
        val DEFAULT_TITLE_ALIGNMENT = HorizontalAlignment.LEFT

        /**
         * Attributes read from the theme. Any attribute passed to getColorFromAttr or getDimenPx
         * must be listed here, because its TypedArray index is found with globalAttrs.indexOf.
         * Entries can be reordered freely since no index is hard-coded.
         */
        private val globalAttrs = intArrayOf(
            R.attr.inlineHeight_l,
            R.attr.inlineHeight_m,
            R.attr.fontSize_6xl_scaleOff,
            R.attr.fontSize_5xl_scaleOff,
            R.attr.fontSize_l_scaleOff,
            R.attr.fontSize_xl_scaleOff,
            R.attr.fontSize_2xl_scaleOff,
            R.attr.fontSize_4xl_scaleOff,
            R.attr.offset_m,
            R.attr.offset_s,
            R.attr.offset_3xs,
            R.attr.offset_st,
            R.attr.inlineHeight_s,
            R.attr.borderColor,
            R.attr.offset_xs,
            R.attr.inlineHeight_xs,
            R.attr.inlineHeight_2xs,
            R.attr.secondaryIconColor,
            R.attr.iconSize_2xl,
            R.attr.iconSize_3xl,
            R.attr.size_s_image,
            R.attr.unaccentedAdaptiveBackgroundColor,
            R.attr.unaccentedIconColor,
            R.attr.headerBackgroundColor,
            R.attr.toolbarBackIconColor,
            R.attr.translucentBackgroundColorLight,
            R.attr.translucentActiveBackgroundColorLight,
            android.R.attr.actionBarSize,
            R.attr.textColor
        )

        /**
         * Получает стиль темы.
         *
         * @param context     Связанный контекст.
         * @param defStyleAttr    Ссылка на стиль или ресурс аттрибута стиля в теме приложения для верхней панели навигации.
         * @param defStyleRes Идентификатор ресурса стилей по умолчанию.
         */
        fun createStyleHolder(
            context: Context,
            @AttrRes defStyleAttr: Int,
            @StyleRes defStyleRes: Int
        ): SbisTopNavigationStyleHolder {
            // The AttributeSet is null, so values come only from defStyleAttr, defStyleRes and the
            // context theme, never from layout XML.
            val styledAttributes =
                context.obtainStyledAttributes(
                    null,
                    globalAttrs,
                    defStyleAttr,
                    defStyleRes
                )
            // Every property that reads the TypedArray is initialised eagerly in the constructor,
            // so all reads finish before the recycle below.
            val res = SbisTopNavigationStyleHolder(context, styledAttributes)
            // The array cannot be used after recycle, so any new property that reads it must stay
            // eager rather than lazy.
            styledAttributes.recycle()
            return res
        }

    }

    /**
     * Magenta is the fallback when the theme does not resolve the attribute, so a missing color
     * shows up clearly on screen.
     */
    private fun getColorFromAttr(array: TypedArray, @AttrRes attr: Int, defValue: Int = Color.MAGENTA): Int =
        array.getColor(globalAttrs.indexOf(attr), defValue)

    /**
     * Unresolved dimensions fall back to 0 px.
     */
    private fun getDimenPx(array: TypedArray, @AttrRes attr: Int, defValue: Int = 0): Int =
        array.getDimensionPixelSize(globalAttrs.indexOf(attr), defValue)

    /**
     * The value is rounded to whole pixels first and then widened to Float, so fractional
     * dimensions are lost.
     */
    private fun getDimenPxInFloat(array: TypedArray, @AttrRes attr: Int, defValue: Int = 0): Float =
        getDimenPx(array, attr, defValue).toFloat()

    /** Цвет иконки отсутствия сети. */
    val rightNoWifiIconColor: Int = getColorFromAttr(globalValTypedArray, R.attr.secondaryIconColor)

    /**
     * Высота шапки на больших плашках.
     */
    @Px
    val largeViewHeight: Int = getDimenPx(globalValTypedArray, R.attr.inlineHeight_l, 0)

    /**
     * Высота шапки на маленьких плашках.
     */
    @Px
    val smallViewHeight = getDimenPx(globalValTypedArray, R.attr.inlineHeight_m, 0)

    /**
     * Высота шапки.
     *
     * @return Высота шапки в пикселях.
     */
    @Px
    val actionBarSize: Int = getDimenPx(globalValTypedArray, android.R.attr.actionBarSize, 0)

    /**
     * Высота шапки упрощённого проектирования.
     */
    @Px
    val oldToolbarHeight: Int = UiUtils.getToolBarHeight(context).coerceAtLeast(largeViewHeight)

    /**
     * Размеры шрифта для заголовков шапки.
     */
    val largeTitleFontSize: Float = getDimenPxInFloat(globalValTypedArray, R.attr.fontSize_6xl_scaleOff, 0)

    /**
     * Размеры шрифта для заголовков графического колонтитула.
     */
    val graphicFooterTitleFontSize: Float = getDimenPxInFloat(globalValTypedArray, R.attr.fontSize_5xl_scaleOff, 0)

    /**
     * Размеры шрифта для заголовков маленького колонтитула.
     */
    val smallTitleFontSize = getDimenPxInFloat(globalValTypedArray, R.attr.fontSize_2xl_scaleOff, 0)

    /**
     * Скалабельные размеры шрифта для счётчика.
     */
    val smallCounterSize = getDimenPxInFloat(globalValTypedArray, R.attr.fontSize_l_scaleOff, 0)

    /**
     * Скалабельные размеры шрифта для счётчика.
     */
    val largeCounterSize = getDimenPxInFloat(globalValTypedArray, R.attr.fontSize_l_scaleOff, 0)

    /**
     * Размеры шрифта для заголовков шапки УПРОЩЕННОГО ПРОЕКТИРОВАНИЯ.
     */
    val oldToolbarlargeTitleFontSize: Float = getDimenPxInFloat(globalValTypedArray, R.attr.fontSize_xl_scaleOff, 0)

    /**
     * Горизонтальный отступ поля поиска.
     */
    @Px
    val searchInputHorizontalPadding: Int = getDimenPx(globalValTypedArray, R.attr.offset_m, 0)

    /**
     * This padding shares offset_m with searchInputHorizontalPadding and leftContentMinWidth, so
     * changing the theme value affects all three.
     */
    @Px
    val footerTitlePadding: Int = getDimenPx(globalValTypedArray, R.attr.offset_m, 0)

    @Px
    val footerTitleEndMargin: Int = getDimenPx(globalValTypedArray, R.attr.offset_s, 0)

    /**
     * This value is read from module resources rather than the TypedArray, so lazy evaluation is
     * possible after recycle. The lambda captures context, so the holder keeps a reference to it
     * until first access.
     */
    @get:Px
    val footerTitleTopPadding: Int by nonSyncLazy {
        context.resources.getDimensionPixelSize(TopNavigationR.dimen.sbis_top_navigation_footer_title_top_padding)
    }

    @Px
    val footerTitleHeight: Int = getDimenPx(globalValTypedArray, R.attr.inlineHeight_xs, 0)

    @Px
    val graphicFooterTitleGradientHeight: Int = context.resources.getDimensionPixelSize(TopNavigationR.dimen.sbis_top_navigation_graphic_footer_title_gradient_height)

    @Px
    val backBtnRightPadding: Int = context.resources.getDimensionPixelSize(TopNavigationR.dimen.sbis_top_navigation_back_btn_right_padding)

    @Px
    val backBtnLeftPadding: Int = getDimenPx(globalValTypedArray, R.attr.offset_xs, 0)

    /**
     * This padding reads the same offset_xs as backBtnLeftPadding and
     * leftContentWithSearchMinWidth.
     */
    @Px
    val rightPadding: Int = getDimenPx(globalValTypedArray, R.attr.offset_xs, 0)

    @Px
    val backBtnWidth: Int = context.resources.getDimensionPixelSize(TopNavigationR.dimen.sbis_top_navigation_back_btn_width_with_counter)

    @Px
    val leftContentMinWidth: Int = getDimenPx(globalValTypedArray, R.attr.offset_m, 0)

    @Px
    val leftContentWithSearchMinWidth: Int = getDimenPx(globalValTypedArray, R.attr.offset_xs, 0)

    /**
     * Unlike most sizes here, this one uses getDimension and keeps fractional pixels for drawing
     * thin dividers.
     */
    @Px
    val dividerHeight: Float = context.resources.getDimension(TopNavigationR.dimen.sbis_top_navigation_divider_height)

    /**
     * The divider color comes from borderColor and falls back to magenta if the theme does not
     * resolve it.
     */
    val dividerPaint: Paint = Paint().apply {
        color = getColorFromAttr(globalValTypedArray, R.attr.borderColor)
    }

    /**
     * Размер иконки сервиса, отображаемой на графическом колонтитуле.
     */
    @Px
    val footerTitleImageSize: Int = ImageSize.S.getDimenPx(context)

    /**
     * Размер встроченной иконки, отображаемой на графическом колонтитуле.
     */
    @get:Dimension
    val footerTitleImageIconSize: Float = IconSize.X6L.getScaleOnDimen(context)

    /**
     * Цвет встроченной иконки, отображаемой на графическом колонтитуле.
     */
    @get:ColorInt
    val footerTitleImageIconColor: Int = TextColor.DEFAULT.getValue(context)

    @Px
    val flatIndicatorEndMargin: Int = context.resources.getDimensionPixelSize(TopNavigationR.dimen.sbis_top_navigation_flat_indicator_end_margin)

    @Px
    val leftImageSize: Int = getDimenPx(globalValTypedArray, R.attr.size_s_image, 0)

    @Px
    val rightNoWifiIconSize: Int = getDimenPx(globalValTypedArray, R.attr.iconSize_2xl, 0)

    /**
     * The padding centers the icon inside an inlineHeight_s box. For example, (32 - 20) / 2 = 6.
     * With an odd difference, integer division drops the remainder: (33 - 20) / 2 = 6. The result
     * is negative if the icon is larger than the box.
     */
    @Px
    val rightNoNetworkIconPadding: Int = (getDimenPx(globalValTypedArray, R.attr.inlineHeight_s, 0) - rightNoWifiIconSize) / 2

    @Px
    val btnContainerMinWidth: Int = context.resources.getDimensionPixelSize(TopNavigationR.dimen.sbis_top_navigation_button_min_width)

    @Px
    val btnContainerMinHeight: Int = context.resources.getDimensionPixelSize(TopNavigationR.dimen.sbis_top_navigation_button_min_height)

    /**
     * Half of the spare width between the button container and an X2S inline element, plus
     * offset_xs. For example, (48 - 24) / 2 + 8 = 20. Integer division floors an odd spare width.
     */
    @Px
    val leftGraphicBackBtnHorizontalMargin: Int = (btnContainerMinWidth - InlineHeight.X2S.getDimenPx(context)) / 2 + getDimenPx(globalValTypedArray, R.attr.offset_xs, 0)

    /**
     * Получить отступ сверху для заголовка в большом титле
     */
    @Px
    val largeTitleTopPadding: Int = context.resources.getDimensionPixelSize(TopNavigationR.dimen.sbis_top_navigation_large_title_top_padding)

    /**
     * Получить отступ сверху для заголовка в маленьком титле
     */
    @Px
    val smallTitleTopPadding: Int = context.resources.getDimensionPixelSize(TopNavigationR.dimen.sbis_top_navigation_small_title_top_padding)

    /**
     * Получить отступ снизу заголовка для маленькой версии title
     */
    @Px
    val smallSubtitleBottomPadding: Int = context.resources.getDimensionPixelSize(TopNavigationR.dimen.sbis_top_navigation_small_subtitle_bottom_padding)

    /**
     * Получить отступ снизу заголовка для большой версии title
     */
    @Px
    val largeSubtitleBottomPadding: Int = context.resources.getDimensionPixelSize(TopNavigationR.dimen.sbis_top_navigation_large_subtitle_bottom_padding)

    /**
     * Получить отступ для изображения в маленьком титле
     */
    @Px
    val smallTitleImageRightPadding: Int = getDimenPx(globalValTypedArray, R.attr.offset_s, 0)

    /**
     * Отступ начала для иконки в заголовке
     */
    @Px
    val titleRightIconStartOffset: Int = getDimenPx(globalValTypedArray, R.attr.offset_st, 0)

    /**
     * Размер шрифта свернутого title
     */
    val collapsedTitleFontSize: Float = getDimenPxInFloat(globalValTypedArray, R.attr.fontSize_2xl_scaleOff, 0)

    /**
     * Цвет значка-бейджа счетчика для кнопки
     */
    val btnContainerBadgeColor: Int = getColorFromAttr(globalValTypedArray, R.attr.translucentBackgroundColorLight)

    /**
     * Цвет значка-бейджа активного счетчика для кнопки
     */
    val btnContainerBadgeActiveColor: Int = getColorFromAttr(globalValTypedArray, R.attr.translucentActiveBackgroundColorLight)

    /**
     * Размер значка-бейджа счетчика для кнопки
     */
    @Px
    val btnContainerBadgeSize: Int = getDimenPx(globalValTypedArray, R.attr.inlineHeight_2xs, 0)

    /**
     * Начертание заголовка свернутого title.
     */
    val collapsedTitleTypeface: Typeface =
        TypefaceCompat.create(context, TypefaceManager.getRobotoRegularFont(context), 600, false)

    /**
     * Начертание заголовка развернутого title.
     */
    val robotoRegular: Typeface? = TypefaceManager.getRobotoRegularFont(context)

    /**
     * Начертание заголовка развернутого title.
     */
    val robotoBold: Typeface? = TypefaceManager.getRobotoBoldFont(context)

    /**
     * Начертание заголовка маленького title.
     */
    var smallTitleTypeface: Typeface? = robotoBold

    /**
     * Цвет текста маленького title
     */
    val smallTitleTextColor: Int = getColorFromAttr(globalValTypedArray, R.attr.textColor)
    /**
     * Цвет фона по умолчанию.
     */
    val defaultBackgroundColor: Int = getColorFromAttr(globalValTypedArray, R.attr.unaccentedAdaptiveBackgroundColor)

    /**
     * Цвет фона шапки старого дизайна.
     */
    @get:ColorInt
    val oldToolbarDesignBackgroundColor: Int = getColorFromAttr(globalValTypedArray, R.attr.headerBackgroundColor)

    /** Цвет иконки справа от заголовка. */
    @get:ColorInt
    val titleRightIconColor: Int = getColorFromAttr(globalValTypedArray, R.attr.unaccentedIconColor)

    /**
     * Размер иконки справа от заголовка.
     */
    val titleRightIconSize: Float = getDimenPxInFloat(globalValTypedArray, R.attr.iconSize_3xl, 0)

    /**
     * Tab text sizes are fixed theme tokens, not attributes from the typed array.
     */
    val collapsedTopNavTabsTextSize: FontSize = FontSize.X2L
    val expandedTopNavTabsTextSize: FontSize = FontSize.X5L

    val collapsingTitleMaxLines = 1

    /**
     * The lower bound for title line count. The portrait and landscape values below are the upper
     * bounds.
     */
    val titleMinMaxLines: Int = 1

    val titleMaxMaxLinesPortrait = 5

    /**
     * Landscape allows fewer title lines than portrait (2 versus 5) because there is less vertical
     * space.
     */
    val titleMaxMaxLinesLandscape = 2

    /**
     * The longer screen side gives a square background that covers the screen in either
     * orientation. For example, 1080 x 2340 gives 2340. The value is taken once at construction
     * and is not recomputed on rotation.
     */
    val graphicBackgroundSize: Int =
        maxOf(
            DeviceUtils.getScreenWidthInPx(context),
            DeviceUtils.getScreenHeightInPx(context)
        )
}
