/*
 * Gathers the colors, text sizes and pixel dimensions of the emoji picker from theme variables,
 * resolving each against the given context. The three groups are built eagerly when the holder is
 * constructed. Most values are plain fields, while the category title paddings are computed lazily
 * by helper functions that receive the Size instance. Several spacings subtract the inner paddings
 * of the emoji-with-counter view, so that the visible gap between emoji contents, rather than
 * between their views, matches the theme offset.
 */
package ru.gardetra.sbis.emoji.view.util

import android.content.Context

import kotlin.LazyThreadSafetyMode

import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Without an explicit holder, a new one is created from the same context. Pass the holder used by
 * the emoji views so that the subtracted paddings match theirs.
 */
internal class EmojiPickerStyleHolder(
    context: Context,
    emojiWithCounterStyleHolder: EmojiWithCounterStyleHolder = EmojiWithCounterStyleHolder(context),
) {
    val color = Color(context)
    val text = Text(context)
    val size = Size(context, emojiWithCounterStyleHolder)

    class Text(context: Context) {
        val pickerCategoryItemIconSize: Float = IconSize.X3L.getDimen(context)
        val pickerCategoryItemTextSize: Float = FontSize.XS.getScaleOnDimen(context)
    }

    class Color(context: Context) {
        val pickerHeaderBackground: Int = StyleColor.UNACCENTED.getBackgroundColor(context)
        val pickerBackground: Int = BackgroundColor.DEFAULT.getValue(context)
        /**
         * Resolves the same unaccented background as the header.
         */
        val pickerCategoriesBackground: Int = StyleColor.UNACCENTED.getBackgroundColor(context)
        val pickerCategoryTitle: Int = TextColor.READ_ONLY.getValue(context)

        /** Цвет категории при выключенном состоянии. */
        val pickerCategoryTextColorDefault: Int = StyleColor.SECONDARY.getIconColor(context)

        /** Цвет категории при включённом состоянии. */
        val pickerCategoryTextColorSelected: Int = StyleColor.PRIMARY.getTextColor(context)

        val pickerSelectedCategoryItemBackground: Int = StyleColor.UNACCENTED.getActiveBackgroundColor(context)
    }

    class Size(context: Context, emojiWithCounterStyleHolder: EmojiWithCounterStyleHolder) {
        private val emojiWithCounterSize = emojiWithCounterStyleHolder.size

        val pickerSearchPanelHorizontalPadding: Int = Offset.M.getDimenPx(context)


        val pickerSearchPanelPaddingBottom: Int = Offset.S.getDimenPx(context)

        val pickerSearchPanelPaddingTopTablet: Int = Offset.S.getDimenPx(context)

        val pickerCategoryItemSize: Int = InlineHeight.X3S.getDimenPx(context)

        /**
         * NONE mode does no locking, so these lazy values must only be read from one thread.
         */
        val pickerCategoryTitlePaddingTop: Int by lazy(LazyThreadSafetyMode.NONE) {
            computePickerCategoryTitlePaddingTop(context, this)
        }

        /**
         * Reading the lazy top padding here forces it during construction, while the properties
         * declared further down are not yet set. For example, an ST offset of 24 px and a top
         * padding of 8 px give 16, and the result is negative if the padding is larger.
         */
        val pickerCategoryTitleScrollOffset: Int = Offset.ST.getDimenPx(context) - pickerCategoryTitlePaddingTop

        val pickerCategoryTitlePaddingBottom: Int by lazy(LazyThreadSafetyMode.NONE) {
            computePickerCategoryTitlePaddingBottom(context, this)
        }
        val pickerCategoryTitlePaddingLeft: Int by lazy(LazyThreadSafetyMode.NONE) {
            computePickerCategoryTitlePaddingLeft(context, this)
        }

        /** Минимальное расстояние между эмоджи по горизонтали. */
        val pickerEmojiMinHorizontalItemSpacing: Int = Offset.ST.getDimenPx(context) -
                emojiWithCounterSize.emojiAndCounterPaddingStart * 2

        /** Расстояние между эмоджи по горизонтали. */
        val pickerCurrentItemsSpacing: Int = Offset.ST.getDimenPx(context) -
                emojiWithCounterSize.emojiAndCounterPaddingEnd -
                emojiWithCounterSize.emojiAndCounterPaddingStart

        /** Расстояние между эмоджи по вертикали. */
        val pickerEmojiVerticalItemSpacing: Int = Offset.ST.getDimenPx(context) -
                emojiWithCounterSize.emojiAndCounterPaddingVertical * 2

        val pickerEmojiSize: Int = InlineHeight.X2S.getDimenPx(context)

        /**
         * Subtracting the item's start padding puts the emoji content itself at the M offset from
         * the grid edge. For example, 16 px minus 4 px of padding gives 12.
         */
        val pickerGridPaddingHorizontal: Int = Offset.M.getDimenPx(context) -
                emojiWithCounterSize.emojiAndCounterPaddingStart
        val pickerGridPaddingVertical: Int = Offset.S.getDimenPx(context)

        val pickerCategoriesPanelHeight: Int = InlineHeight.XS.getDimenPx(context)
    }
}
