/*
 * Builds the list cell for items without collage data: an emoji-and-counter view with a medium
 * emoji, a medium counter font and a secondary-style background. The secondary constructor creates
 * it through createCounterView and passes it to the base holder. bind stores the item for the base
 * click handler, updates the view from the whole emoji-and-counter model, applies the theme and
 * mirrors the item's selection.
 */
package ru.gardetra.sbis.emoji.view.collection.holders

import android.content.Context
import android.view.ViewGroup

import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.design_emoji.R
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emoji.view.SbisEmojiAndCounterView
import ru.gardetra.sbis.emoji.view.collection.SbisEmojiCollectionItem

/**
 * Вью холдер для коллекции эмодзи со счётчиком.
 *
 * @param itemView вью, которая будет использоваться
 * @param clickListener слушатель нажатия
 *
 * @see SbisEmojiAndCounterView
 */
internal class SbisEmojiAndCounterCollectionViewHolder(
    private val itemView: SbisEmojiAndCounterView,
    clickListener: (SbisEmojiViewModel) -> Unit
) : SbisEmojiCollectionViewHolder(itemView, clickListener) {

    constructor(context: Context, clickListener: (SbisEmojiViewModel) -> Unit) :
            this(createCounterView(context), clickListener)

    override fun bind(item: SbisEmojiCollectionItem, themeModel: ThemeModel?) {
        // This must be set before any click, since the base click listener reads itemModel and it
        // is lateinit.
        itemModel = item
        itemView.update(item.emojiAndCounterViewModel)
        itemView.updateAppearance(themeModel)
        itemView.isSelected = item.isSelected
    }
}

private fun createCounterView(
    context: Context
): SbisEmojiAndCounterView {
    val result = SbisEmojiAndCounterView(context)
    result.id = R.id.design_emoji_with_counter_view_id
    val layoutParams = ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    val offset = Offset.XS
    result.setVerticalPadding(offset.getDimenPx(context))
    // The same XS offset serves as the vertical padding and as the end margin, which spaces this
    // cell from the one after it.
    layoutParams.marginEnd = offset.getDimenPx(context)
    result.layoutParams = layoutParams
    result.setCounterSize(FontSize.M)
    result.setEmojiSize(IconSize.M)
    result.setCustomBackgroundColor(StyleColor.SECONDARY.activeSameBackgroundColor)
    return result
}
