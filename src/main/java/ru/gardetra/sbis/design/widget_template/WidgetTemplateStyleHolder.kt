/*
 * Reads the widget template's styling values from theme tokens and dimension resources of the
 * given Context when the holder is built. Top-level values and the title style are resolved
 * eagerly. The marker and more-button styles, and the title's subtitle and description, are
 * created through nonSyncLazy on first access, so their resource lookups happen only if that
 * element is used. Text styles implement WidgetTemplateTextStyle, so callers can read font size,
 * color, typeface and line limit the same way for each of them.
 */
package ru.gardetra.sbis.design.widget_template

import android.content.Context
import android.graphics.Typeface

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.Elevation
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.utils.extentions.ViewMargins
import ru.gardetra.sbis.design.utils.extentions.ViewPaddings
import ru.gardetra.sbis.design.widget_template.api.WidgetBackgroundColor
import ru.gardetra.sbis.design.widget_template.api.WidgetHeightMode
import ru.gardetra.sbis.design.widget_template.api.title.WidgetMarkerColor
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTitleColor
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTitleFontSize

/**
 * Вспомогательный класс для хранения стилей элементов компонента.
 */
class WidgetTemplateStyleHolder(context: Context) {
    val defaultHeightMode = WidgetHeightMode.WrapContent
    val backgroundColor: Int = WidgetBackgroundColor.DEFAULT.getColor(context)
    val cornerRadius: Float = BorderRadius.S.getDimen(context)
    val elevation: Float = Elevation.S.getDimen(context)
    /**
     * A single Offset.M pixel value is used for all four sides; for example, if it resolves to
     * 16px, each edge gets 16px.
     */
    val contentPadding: ViewPaddings = Offset.M.getDimenPx(context).let { ViewPaddings(it, it, it, it) }

    val title = Title(context)
    val marker by nonSyncLazy { Marker(context) }
    val moreButton by nonSyncLazy { MoreButton(context) }

    class MoreButton(context: Context) {
        val contentGapSize: Int = Offset.X2S.getDimenPx(context)
        /**
         * Only the second and fourth ViewMargins arguments carry the XS offset, and the first and
         * third are zero.
         */
        val marginBelowContent: ViewMargins = Offset.XS.getDimenPx(context).let { ViewMargins(0, it, 0, it) }
    }

    class Title(context: Context) {
        val padding = ViewPaddings(0, Offset.M.getDimenPx(context))
        val customContentMinWidthPercent: Float = 0.2f
        val height: Int = context.resources.getDimensionPixelSize(R.dimen.design_widget_template_title_height)
        val gapSize: Int = Offset.X2S.getDimenPx(context)
        val text = Text(context)
        val subtitle by nonSyncLazy { Subtitle(context) }
        val description by nonSyncLazy { Description(context) }

        class Text(context: Context) : WidgetTemplateTextStyle {
            override val fontSize: Float = WidgetTitleFontSize.L.getDimen(context)
            override val color: Int = WidgetTitleColor.DEFAULT.getColor(context)
            override val typeface: Typeface? = TypefaceManager.getRobotoMediumFont(context)
            /**
             * Overrides the interface default of Integer.MAX_VALUE, so the title text is limited
             * to a single line.
             */
            override val maxLines = 1
        }

        /**
         * Does not override maxLines, so the subtitle keeps the interface's unlimited default.
         */
        class Subtitle(context: Context) : WidgetTemplateTextStyle {
            override val fontSize: Float = FontSize.L.getScaleOnDimen(context)
            override val color: Int = TextColor.DEFAULT.getColor(context)
            override val typeface: Typeface? = TypefaceManager.getRobotoRegularFont(context)
        }

        class Description(context: Context) : WidgetTemplateTextStyle {
            /**
             * Resolved lazily, so the unaccented color is read only when requested, while the
             * default color below is read at construction.
             */
            val unaccentedColor: Int by nonSyncLazy { TextColor.UNACCENTED.getColor(context) }
            override val fontSize: Float = FontSize.L.getScaleOnDimen(context)
            override val color: Int = TextColor.DEFAULT.getColor(context)
            override val typeface: Typeface? = TypefaceManager.getRobotoRegularFont(context)
            override val maxLines = 1
        }
    }

    class Marker(context: Context) {
        val width: Int = context.resources.getDimensionPixelSize(R.dimen.design_widget_template_marker_width)
        val height: Int = context.resources.getDimensionPixelSize(R.dimen.design_widget_template_marker_height)
        val color: Int = WidgetMarkerColor.DEFAULT.getColor(context)
        /**
         * Reuses the marker's own width, so the border is exactly as wide as the marker.
         */
        val borderWidth: Int = width
    }
}
