/*
 * Resolves, once at construction, the fonts, text sizes, pixel dimensions, text colour and
 * skeleton settings for market list rows from the theme tokens of the given context. Every value
 * is a read-only property filled in the init block. A holder therefore reflects the context it was
 * built with, and must be recreated to pick up another theme. MarketItemView reads these
 * properties when it builds its child views.
 */
package ru.gardetra.sbis.design.application_redirection.view.marketlist

import android.content.Context
import android.graphics.Typeface
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.skeleton_view.SkeletonConfig
import ru.gardetra.sbis.design.skeleton_view.mask.SkeletonShimmerDirection
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * [СТИЛЬ] Держатель стиля (для отображения элементов ленты маркета)
 *
 */
internal class MarketListStyleHolder(context: Context) {

    val titleTypeFace: Typeface?
    val itemTypeFace: Typeface?

    val titleTextSize: Float
    val itemTextSize: Float

    val titleViewHeight: Int

    val viewLeftOffset: Int
    val viewRightOffset: Int


    val itemIconTitleOffset: Int
    val itemHeight: Int
    val iconSize: Int


    val textColor: Int

    /**
     * Every skeleton in a row shares this one config, so the icon and title placeholders get the
     * same colours and corner radius.
     */
    val skeletonMarketConfig: SkeletonConfig


    init {

        titleTypeFace = TypefaceManager.getRobotoBoldFont(context)
        itemTypeFace = TypefaceManager.getRobotoRegularFont(context)

        titleTextSize = FontSize.X2L.getScaleOffDimen(context)
        itemTextSize  = FontSize.XL.getScaleOffDimen(context)

        titleViewHeight  = InlineHeight.M.getDimenPx(context)

        viewLeftOffset  = Offset.XL.getDimenPx(context)
        viewRightOffset = Offset.L.getDimenPx(context)

        itemIconTitleOffset = Offset.S.getDimenPx(context)
        itemHeight = InlineHeight.S.getDimenPx(context)

        iconSize = ImageSize.X2S.getDimenPx(context)

        textColor = TextColor.DEFAULT.getValue(context)

        // The first theme attribute gives the resting skeleton colour. The second gives the
        // shimmer that sweeps left to right over it. The corner radius comes from the X3S token.
        val baseSkeletonColor = context.getColorFromAttr(R.attr.backgroundColorSkeleton)
        val activeSkeletonColor = context.getColorFromAttr(R.attr.backgroundColorActiveSkeleton)
        skeletonMarketConfig = SkeletonConfig.default(
            context = context,
            backgroundColor = baseSkeletonColor,
            radius = BorderRadius.X3S.getDimen(context),
            shimmerColor = activeSkeletonColor,
            shimmerDirection = SkeletonShimmerDirection.LEFT_TO_RIGHT
        )

    }
}
