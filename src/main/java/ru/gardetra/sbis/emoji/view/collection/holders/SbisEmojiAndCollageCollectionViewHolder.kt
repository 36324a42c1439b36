/*
 * Builds the list cell for items that carry collage data: an emoji view whose custom view is a
 * person collage line. The secondary constructor creates that view through createCollageView and
 * hands it to the base holder. bind then stores the item, which the base click handler reads, and
 * pushes the emoji, theme, selection, collage data and total count into the view.
 */
package ru.gardetra.sbis.emoji.view.collection.holders

import android.content.Context
import android.view.ViewGroup

import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.design_emoji.R
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emoji.view.SbisEmojiAndCustomView
import ru.gardetra.sbis.emoji.view.collection.SbisEmojiCollectionItem

/**
 * Вью холдер для коллекции эмодзи с коллажем аватарок выбравших персон.
 *
 * @param itemView вью, которая будет использоваться
 * @param clickListener слушатель нажатия
 *
 * @see SbisEmojiAndCustomView
 */
internal class SbisEmojiAndCollageCollectionViewHolder(
    private val itemView: SbisEmojiAndCustomView,
    clickListener: (SbisEmojiViewModel) -> Unit
) : SbisEmojiCollectionViewHolder(itemView, clickListener) {

    constructor(context: Context, clickListener: (SbisEmojiViewModel) -> Unit) :
            this(createCollageView(context), clickListener)

    override fun bind(item: SbisEmojiCollectionItem, themeModel: ThemeModel?) {
        // Stored first because the base holder's click listener reads itemModel, and a click
        // before the first bind would hit an uninitialized lateinit property.
        itemModel = item
        itemView.update(item.emojiAndCounterViewModel.emoji)
        itemView.updateAppearance(themeModel)
        itemView.isSelected = item.isSelected
        val collageView = itemView.customView as? PersonCollageLineView
        // If the custom view is not a collage line or the item has no collage data, bind ends here
        // and leaves the collage unchanged.
        collageView ?: return
        collageView.setDataList(item.emojiAndCounterViewModel.collageData ?: return)
        // The total count comes from the item's counter, so it can be larger than the two avatars
        // the collage is limited to.
        collageView.setTotalCount(item.emojiAndCounterViewModel.counter)
    }
}

private fun createCollageView(
    context: Context
): SbisEmojiAndCustomView {
    val result = SbisEmojiAndCustomView(context)
    result.id = R.id.design_emoji_with_collage_view_id
    result.layoutParams = ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    result.setSize(IconSize.M)
    val collageView = PersonCollageLineView(context, defStyleRes = R.style.DesignEmojiCollageStyle)
    collageView.layoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, InlineHeight.X5S.getDimenPx(context))
    collageView.setMaxVisibleCount(2)
    result.customView = collageView
    result.setVerticalPadding(Offset.X3S.getDimenPx(context))
    result.setCustomBackgroundColor(StyleColor.SECONDARY.activeSameBackgroundColor)
    return result
}
