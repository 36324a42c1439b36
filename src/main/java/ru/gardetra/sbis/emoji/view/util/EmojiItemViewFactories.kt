/*
 * Builds the views of the emoji picker and applies their initial styling, each inside a trace
 * section named after its function. All values come from the passed style holders. The category
 * title and the emoji-with-counter view are returned ready to use. The stub view wraps a real
 * emoji-with-counter view in a skeleton that uses that view as its mask.
 */
package ru.gardetra.sbis.emoji.view.util

import android.content.Context
import android.view.View

import androidx.tracing.trace

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.skeleton_view.SkeletonConfig
import ru.gardetra.sbis.design.skeleton_view.SkeletonView
import ru.gardetra.sbis.design.skeleton_view.mask.SkeletonShimmerDirection
import ru.gardetra.sbis.design_emoji.R
import ru.gardetra.sbis.emoji.api.SbisEmojiViewsFactory
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emoji.view.SbisEmojiAndCounterView

/**
 * Фабрика создания и начальной настройки View пикера эмоджи.
 */

/**@SelfDocumented*/
internal fun createCategoryTitleView(
    context: Context,
    styleHolder: EmojiPickerStyleHolder
): SbisTextView = trace("EmojiItemViewFactories#createCategoryTitleView") {
    SbisTextView(context).apply {
        textSize = styleHolder.text.pickerCategoryItemTextSize
        setTextColor(styleHolder.color.pickerCategoryTitle)

        val paddingTop = styleHolder.size.pickerCategoryTitlePaddingTop
        val paddingBottom = styleHolder.size.pickerCategoryTitlePaddingBottom
        // Left, top and bottom come from the style holder, but right passes the view's current
        // paddingRight, so whatever right padding the view already has is kept.
        setPadding(styleHolder.size.pickerCategoryTitlePaddingLeft, paddingTop, paddingRight, paddingBottom)
    }
}

/**@SelfDocumented*/
internal fun createEmojiAndCounterView(
    context: Context,
    emojiAndCounterStyleHolder: EmojiWithCounterStyleHolder,
    baseStyleHolder: EmojiStyleHolder
): SbisEmojiAndCounterView = trace("EmojiItemViewFactories#createEmojiAndCounterView") {
    SbisEmojiAndCounterView(
        context = context,
        styleHolder = emojiAndCounterStyleHolder,
        baseStyleHolder = baseStyleHolder
    ).apply {
        // Every view made by this function gets the same id resource.
        id = R.id.design_emoji_with_counter_view_id
    }
}

/**@SelfDocumented*/
internal fun createEmojiStubView(context: Context, styleHolder: EmojiCloudStyleHolder): View =
    trace("EmojiItemViewFactories#createEmojiStubView") {
        // The stub is built from a real emoji-with-counter view showing a fixed emoji, so the
        // skeleton takes the exact shape and size of a live item.
        val baseView = SbisEmojiViewsFactory.createEmojiAndCounterView(
            context = context,
            model = SbisEmojiAndCounterViewModel(
                emoji = SbisEmojiViewModel(DEFAULT_EMOJI)
            )
        )
        SkeletonView(
            context = context,
            config = SkeletonConfig.default(
                context = context,
                backgroundColor = styleHolder.color.cloudSkeletonColor,
                radius = styleHolder.size.emojiSkeletonCornerRadius,
                shimmerColor = styleHolder.color.cloudSkeletonShimmerColor,
                shimmerDirection = SkeletonShimmerDirection.LEFT_TO_RIGHT
            ),
            skeletonMask = baseView
        ).apply {
            // совпадение габаритов скелетона и вьюхи
            setPadding(baseView.paddingStart, baseView.paddingTop, baseView.paddingEnd, baseView.paddingBottom)
            // Padding is moved rather than copied. Once the skeleton has taken it, the mask's own
            // padding is cleared so the offset is not applied twice.
            baseView.setPadding(0, 0, 0, 0)
            // Shows the skeleton at once, so the returned stub needs no further call.
            showSkeleton()
        }
    }

private const val DEFAULT_EMOJI = "\uD83D\uDE42"
