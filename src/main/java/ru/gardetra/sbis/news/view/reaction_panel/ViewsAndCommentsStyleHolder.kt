/*
 * Resolves theme colours and dimensions from a Context at construction for a panel that shows
 * views and comments. Sizes and offsets are shared by every variant, while the four StyleSet
 * presets hold what changes between them: background, elevation, vertical padding, icon colour and
 * text colour. The default and contrast presets reuse the theme icon and text colours held here.
 * The light and dark presets read their own colour resources. Callers pick one preset and read the
 * shared fields for text, icon and spacing layout.
 */
package ru.gardetra.sbis.news.view.reaction_panel

import android.content.Context
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.setAlpha
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.news.R

internal class ViewsAndCommentsStyleHolder(context: Context) {

    /**
     * Covers only the values that differ per preset, so size and offset changes go in the holder
     * fields instead.
     */
    data class StyleSet(
        val backgroundColor: Int,
        val elevation: Float,
        val verticalPadding: Int,
        val iconColor: Int,
        val textColor: Int
    )

    /**
     * Vertical padding for the default, light and dark presets; the contrast preset uses Offset.XS
     * instead.
     */
    private val offsetVerticalDefault = Offset.M.getDimenPx(context)

    /**
     * The default theme background is given 0.3 alpha, so it is partly see-through.
     */
    val backgroundColor = BackgroundColor.DEFAULT.getValue(context).setAlpha(0.3f)
    val textColor = TextColor.LABEL.getValue(context)
    val iconColor = IconColor.SECONDARY.getValue(context)

    val textSize = FontSize.M.getScaleOffDimen(context)
    val iconSize = IconSize.X2L.getDimen(context)

    val offsetStart = Offset.L.getDimenPx(context)
    val offsetEnd = Offset.M.getDimenPx(context)
    val measuredContentOffset = Offset.X2S.getDimenPx(context).toInt()
    val offsetBetweenCounterAndIcon = Offset.XS.getDimenPx(context)
    val offsetBetweenGroups = Offset.ST.getDimenPx(context)

    val defaultStyleSet by nonSyncLazy {
        StyleSet(
            backgroundColor = backgroundColor,
            elevation = 0f,
            verticalPadding = offsetVerticalDefault,
            iconColor = iconColor,
            textColor = textColor
        )
    }

    /**
     * The light and dark presets take fixed colour resources rather than theme tokens, and keep
     * zero elevation and the default padding.
     */
    val lightStyleSet by nonSyncLazy {
        StyleSet(
            backgroundColor = ContextCompat.getColor(
                context,
                R.color.news_reaction_panel_dzen_background_light
            ),
            elevation = 0f,
            verticalPadding = offsetVerticalDefault,
            iconColor = ContextCompat.getColor(
                context,
                R.color.news_reaction_panel_dzen_icon_light
            ),
            textColor = ContextCompat.getColor(
                context,
                R.color.news_reaction_panel_dzen_text_light
            )
        )
    }
    val darkStyleSet by nonSyncLazy {
        StyleSet(
            backgroundColor = ContextCompat.getColor(
                context,
                R.color.news_reaction_panel_dzen_background_dark
            ),
            elevation = 0f,
            verticalPadding = offsetVerticalDefault,
            iconColor = ContextCompat.getColor(
                context,
                R.color.news_reaction_panel_dzen_icon_dark
            ),
            textColor = ContextCompat.getColor(
                context,
                R.color.news_reaction_panel_dzen_text_dark
            )
        )
    }

    /**
     * Only this preset has non-zero elevation (Offset.X3S), and it uses the smaller Offset.XS
     * vertical padding.
     */
    val contrastStyleSet by nonSyncLazy {
        StyleSet(
            backgroundColor = BackgroundColor.CONTRAST.getValue(context),
            elevation = Offset.X3S.getDimenPx(context).toFloat(),
            verticalPadding = Offset.XS.getDimenPx(context),
            iconColor = iconColor,
            textColor = textColor
        )
    }
}
