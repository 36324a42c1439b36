/*
 * Collects the colors, sizes and icon size for the emoji cloud, resolving them from the design
 * theme on construction. Sizes and the icon size stay fixed for the holder's lifetime. The color
 * set is replaced as a whole when updateAppearance receives different theme colors. Readers such
 * as the fade gradient drawer take color at each call, so they pick up the new set only when they
 * read it again. The first color set is resolved with null theme colors.
 */
package ru.gardetra.sbis.emoji.view.util

import android.content.Context
import android.content.res.ColorStateList
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.getColor
import ru.gardetra.sbis.design.theme.runtime.ThemeColors
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Стили облака эмодзи.
 *
 * @param context - [Context].
 */
internal class EmojiCloudStyleHolder(context: Context) {
    // color
    /**
     * Цвета облака эмодзи и производные.
     */
    var color = Color(context, null)
        /**
         * With a private setter, only updateAppearance can swap the set. It does so by building a
         * new Color object instead of changing fields in place.
         */
        private set

    // text
    /**
     * Иконки облака эмодзи и производные.
     */
    val text = Text()

    // size
    /**
     * Размеры облака эмодзи.
     */
    val size = Size(context)

    // color
    /**
     * Цвета облака эмодзи и производные.
     *
     * @param context - [Context].
     * @param themeColors - [ThemeColors].
     */
    class Color(context: Context, val themeColors: ThemeColors?) {
        val cloudBackground = BackgroundColor.STICKY.getColor(context, themeColors)
        // The fade gradient runs from the cloud background to transparent, so the edge fades use
        // the same color as the cloud.
        val fadeGradient = cloudBackground
        val moreButtonBackground = BackgroundColor.CONTRAST.getColor(context, themeColors)
        val moreButtonIcon = ColorStateList.valueOf(IconColor.LABEL.getColor(context, themeColors))
        // Unlike the colors above, the two skeleton colors come from context attributes and ignore
        // themeColors.
        val cloudSkeletonColor = context.getColorFromAttr(R.attr.backgroundColorSkeleton)
        val cloudSkeletonShimmerColor = context.getColorFromAttr(R.attr.backgroundColorActiveSkeleton)
    }

    // size
    /**
     * Размеры облака эмодзи.
     *
     * @param context - [Context].
     */
    class Size(context: Context) {
        val cloudDefaultPaddingHorizontal = Offset.X3S.getDimenPx(context)
        val cloudVerticalPadding = Offset.X3S.getDimenPx(context)
        val cloudEmojiDefaultSpacing = Offset.X3S.getDimenPx(context)
        val cloudEmojiMissingCounterSpacing = Offset.XS.getDimenPx(context)
        val cloudMoreButtonSpacingRight = Offset.X2S.getDimenPx(context)
        val cloudMoreButtonSpacingLeft = Offset.X2S.getDimenPx(context)
        val addButtonWidth = InlineHeight.X4S.getDimenPx(context)
        val addButtonPaddingVertical = Offset.X3S.getDimenPx(context)
        val cloudFadeGradientWidth = Offset.L.getDimenPx(context)
        // Максимальное скругление углов скелетона.
        val emojiSkeletonCornerRadius = Int.MAX_VALUE.toFloat()
        /**
         * This value is read directly from the emoji module's dimension resource, not from the
         * shared Offset scale used above.
         */
        val cloudTabledMaxWidth = context.resources.getDimensionPixelSize(
            ru.gardetra.sbis.design_emoji.R.dimen.design_emoji_tablet_cloud_max_width
        )
    }

    // text
    /**
     * Иконки облака эмодзи.
     */
    class Text {
        val addButtonIconSize = IconSize.X5L
    }

    /**
     * Обновить внешний вид по [themeColors].
     *
     * @param context - [Context].
     * @param themeColors - [ThemeColors].
     */
    fun updateAppearance(context: Context, themeColors: ThemeColors?) {
        // If themeColors equal the current ones, there is nothing to rebuild. This includes null
        // compared with the initial null.
        if (themeColors == color.themeColors) return

        // Rebuilds every color, including the skeleton colors that do not depend on themeColors.
        color = Color(context, themeColors)
    }
}
