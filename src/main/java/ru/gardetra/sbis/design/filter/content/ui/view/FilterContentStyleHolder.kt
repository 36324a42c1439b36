/*
 * Turns theme tokens (offsets, icon and font sizes, text, icon and marker colors) into pixel and
 * color-int values for the filter panel content, grouped into one nested class per kind of
 * element. FilterItem is built as soon as the holder is constructed. BooleanItem, ListItem, Chips
 * and MenuItem are built on first read through nonSyncLazy, so their values come from the
 * context's resources at that moment. Each nested class reads all of its values once in its
 * constructor. Some values are copied from earlier properties, so declaration order inside a class
 * matters.
 */
package ru.gardetra.sbis.design.filter.content.ui.view

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.Px
import ru.gardetra.sbis.design.filter.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * Хранилище для значений стилей содержимого панели фильтров.
 */
internal class FilterContentStyleHolder(context: Context) {

    /**
     * Содержит значения стилей для элементов списка с видом Boolean.
     */
    val booleanItem by nonSyncLazy {
        BooleanItem(context)
    }

    /**
     * Содержит значения стилей для элементов списка с видом Selector.
     */
    val listItem by nonSyncLazy {
        ListItem(context)
    }

    /**
     * Содержит значения стилей для заголовков элементов панели фильтров.
     */
    val filterItem = FilterItem(context)

    /**
     * Содержит значения стилей для чипсов.
     */
    val chips by nonSyncLazy {
        Chips(context)
    }

    /**
     * Содержит значения стилей для элементов меню.
     */
    val menuItem by nonSyncLazy {
        MenuItem(context)
    }

    /**
     * Содержит значения стилей для элементов списка с видом Boolean.
     */
    class BooleanItem(context: Context) {

        @Px
        val checkboxHorizontalPadding: Int = Offset.S.getDimenPx(context)

        @Px
        val checkboxStartOffset: Int = Offset.S.getDimenPx(context)

        @Px
        val checkboxEndOffset: Int = Offset.ST.getDimenPx(context)
    }

    /**
     * Содержит значения стилей для элементов списка с видом Selector.
     */
    class ListItem(context: Context) {

        @Px
        val arrowStartOffset: Int = Offset.S.getDimenPx(context)

        @Px
        val arrowEndOffset: Int = Offset.L.getDimenPx(context)

        @Px
        val valuesStartOffset: Int = Offset.S.getDimenPx(context)

        @Px
        val counterStartOffset: Int = Offset.X3S.getDimenPx(context)

        @Px
        val arrowSize: Int = IconSize.XL.getDimenPx(context)

        @ColorInt
        val arrowColor: Int = IconColor.LABEL.getValue(context)
    }

    /**
     * Содержит значения стилей для заголовков элементов панели фильтров.
     */
    class FilterItem(context: Context) {

        @Px
        val minHeightView: Int = InlineHeight.S.getDimenPx(context)

        @Px
        val titleTextSize: Int = FontSize.XL.getScaleOffDimenPx(context)

        /**
         * Sum of two theme offsets, M plus ST, so the title starts further in than either offset
         * alone would place it.
         */
        @Px
        val titleStartPadding: Int = Offset.M.getDimenPx(context) + Offset.ST.getDimenPx(context)

        @Px
        val labelTextSize: Int = FontSize.M.getScaleOffDimenPx(context)

        @ColorInt
        val titleTextColor: Int = TextColor.DEFAULT.getValue(context)

        @ColorInt
        val labelTextColor = TextColor.LABEL.getValue(context)

        @Px
        val menuStartPadding: Int = Offset.X2L.getDimenPx(context)
    }

    /**
     * Содержит значения стилей для чипсов.
     */
    class Chips(context: Context) {

        @Px
        val topPadding: Int = Offset.XS.getDimenPx(context)

        /**
         * Copies topPadding, so changing the top offset also changes the bottom one.
         */
        @Px
        val bottomPadding: Int = topPadding

        @Px
        val startPadding: Int = Offset.XS.getDimenPx(context)
    }

    /**
     * Содержит значения стилей для элементов меню.
     */
    class MenuItem(context: Context) {

        @Px
        val viewStart = Offset.L.getDimenPx(context)

        @Px
        val menuStartPadding = Offset.X2S.getDimenPx(context)

        @Px
        val viewEnd: Int = Offset.S.getDimenPx(context)

        @Px
        val leftIconStart: Int = Offset.X2S.getDimenPx(context)

        /**
         * Mirrors leftIconStart, so the icon gets the same X2S offset on both sides.
         */
        @Px
        val leftIconEnd: Int = leftIconStart

        @Px
        var leftMarkerStart: Int = 0
            private set

        @Px
        val leftMarkerEnd: Int = Offset.X3S.getDimenPx(context)

        /**
         * Chained from leftIconEnd, which in turn copies leftIconStart, so the text start is also
         * the X2S offset.
         */
        @Px
        val textStart: Int = leftIconEnd

        /**
         * Reuses viewEnd, so the text ends at the same S offset as the whole view.
         */
        @Px
        val textEnd: Int = viewEnd

        @Px
        var checkboxStart: Int = 0
            private set

        /**
         * Equals textStart, which is the X2S offset through leftIconEnd and leftIconStart. Because
         * it copies an earlier property, it must stay declared after textStart.
         */
        @Px
        val startAdditionalViewStartOffset: Int = textStart

        /**
         * Shares leftMarkerEnd, the X3S offset, so the checkbox and the left marker end at the
         * same distance.
         */
        @Px
        val checkboxEnd: Int = leftMarkerEnd

        @ColorInt
        val iconColor: Int = StyleColor.SECONDARY.getIconColor(context)

        @ColorInt
        val markerColor: Int = MarkerColor.DEFAULT.getValue(context)

        /**
         * Holds the X2S icon size in pixels, turned into a Float so it can be used as a text size.
         */
        @Px
        val markerTextSize: Float = IconSize.X2S.getDimenPx(context).toFloat()

        /**
         * Read from this module's own dimension resource rather than from a theme token.
         * getDimensionPixelSize rounds the value to whole pixels.
         */
        @Px
        val markerSize: Int = context.resources.getDimensionPixelSize(R.dimen.design_filter_custom_menu_item_marker_size)

        /**
         * Kept as a Float, unlike most sizes in this holder, which are whole pixels.
         */
        @Px
        val iconSize: Float = IconSize.X3L.getDimen(context)

        @Px
        val hierarchyOffsetSize: Int = Offset.XL.getDimenPx(context)

    }
}
