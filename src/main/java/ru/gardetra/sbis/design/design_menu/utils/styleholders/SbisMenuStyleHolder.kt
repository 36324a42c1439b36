/*
 * Collects the sizes, colours, margins, line limits and icons used to draw the menu and its nested
 * parts, resolving each from theme values or resources through the given Context. Most values are
 * computed on first read through nonSyncLazy and then reused, while item paddings, pressed
 * background, item height, title size and title colour are read during construction. The nested
 * divider, header and shadow style holders share the same Context and are built on first access.
 */
package ru.gardetra.sbis.design.design_menu.utils.styleholders

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxSize
import ru.gardetra.sbis.design.design_menu.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Стили меню и залежащих в нем сущностей.
 *
 * @param context - контекст, ссылка на который используется внутри утилитного класса.
 */
internal class SbisMenuStyleHolder(
    context: Context
) {

    val itemPaddings = ItemPaddings(context)

    val itemDividerStyleHolder by nonSyncLazy {
        DividerStyleHolder(context)
    }

    val headerInContainerStyleHolder by nonSyncLazy {
        HeaderInContainerStyleHolder(context)
    }

    val topNavHeaderInContainerStyleHolder by nonSyncLazy {
        TopNavHeaderInContainerStyleHolder(context)
    }

    val panelShadowStyleHolder by nonSyncLazy {
        MenuShadowStyleHolder(context)
    }

    @get:Dimension
    val iconSize by nonSyncLazy {
        // Uses getDimen rather than getDimenPx, unlike most offsets here, so this size keeps
        // whatever form getDimen returns.
        IconSize.X3L.getDimen(context)
    }

    @get:ColorInt
    val iconLeftColor by nonSyncLazy {
        IconColor.SECONDARY.getValue(context)
    }

    @get:ColorInt
    val iconRightColor by nonSyncLazy {
        IconColor.LABEL.getValue(context)
    }

    @ColorInt
    val itemBackgroundPressedColor: Int = BackgroundColor.ACTIVE.getValue(context)

    @get:ColorInt
    val panelMenuBackgroundColor by nonSyncLazy {
        BackgroundColor.DEFAULT.getValue(context)
    }

    @get:Dimension
    val panelHeaderStartMargin by nonSyncLazy {
        Offset.S.getDimenPx(context)
    }

    @Dimension
    val itemMinHeight: Int = InlineHeight.S.getDimenPx(context)

    @Dimension
    val titleSize: Float = measureFontSizeWithLimit(context, FontSize.XL, FontSize.X3L)

    @ColorInt
    val titleColor: Int = TextColor.DEFAULT.getValue(context)

    /**
     * Item titles wrap to at most two lines, while panel headers stay on one.
     */
    val itemTitleMaxLines: Int = 2

    val panelHeaderMaxLines: Int = 1

    @get:Dimension
    val commentSize by nonSyncLazy {
        // Comment text starts from XS and is capped at the M limit.
        measureFontSizeWithLimit(context, FontSize.XS, FontSize.M)
    }

    @get:ColorInt
    val commentColor by nonSyncLazy {
        StyleColor.UNACCENTED.getTextColor(context)
    }

    /**
     * Int.MAX_VALUE leaves the number of comment lines effectively unbounded.
     */
    val commentMaxLines: Int = Int.MAX_VALUE

    @get:Dimension
    val markerSize by nonSyncLazy { IconSize.X2S.getDimenPx(context) }

    @get:Dimension
    val hierarchyOffset by nonSyncLazy { Offset.XL.getDimenPx(context) }

    @get:ColorInt
    val subMenuArrowIconColor by nonSyncLazy { StyleColor.SECONDARY.getIconColor(context) }

    @get:Dimension
    val subMenuArrowIconSize by nonSyncLazy { IconSize.X3L.getDimen(context) }

    val subMenuArrowIcon: SabyFontIcon = SabyIcon.Icon.markCRightLight

    @get:Dimension
    val acceptButtonTopMargin by nonSyncLazy { Offset.ST.getDimenPx(context) / 2 }
    @get:Dimension
    val acceptButtonEndMargin by nonSyncLazy { Offset.L.getDimenPx(context) }

    @get:Dimension
    val menuInContainerRootTopMarginWithHeader by nonSyncLazy { Offset.S.getDimenPx(context) }
    @get:Dimension
    val menuInContainerRootVerticalMargin by nonSyncLazy { Offset.M.getDimenPx(context) }
    @get:Dimension
    val panelRecyclerWithoutFooterBottomPadding by nonSyncLazy { Offset.M.getDimenPx(context) }

    @get:Dimension
    val maxMenuWidthInTablet by nonSyncLazy {
        // Read from a fixed resource with getDimensionPixelSize, so the result is whole pixels.
        context.resources.getDimensionPixelSize(R.dimen.design_menu_max_width_in_tablet)
    }

    val checkBoxSize = SbisCheckboxSize.SMALL

    companion object {
        /**
         * Takes requiredSize via getScaleOnDimen and caps it with coerceAtMost at limitSize's
         * getScaleOffDimen value, so the result never exceeds the limit: a required 20 against a
         * limit of 18 gives 18, while 16 stays 16.
         */
        fun measureFontSizeWithLimit(
            context: Context,
            requiredSize: FontSize,
            limitSize: FontSize
        ): Float =
            requiredSize.getScaleOnDimen(context)
                .coerceAtMost(limitSize.getScaleOffDimen(context))
    }
}
