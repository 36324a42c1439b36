/*
 * Declares what the grid view delegates to its controller: the view calls init once from its init
 * block and forwards scroll events and state saving, and saveState wraps the given super state
 * into SavedState.
 */
package ru.gardetra.sbis.emoji.internal_view.emoji_grid

import ru.gardetra.sbis.emoji.model.EmojiId
import android.os.Parcelable
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder

internal interface SbisEmojiGridViewController {
    fun init(view: SbisEmojiGridView, adapter: SbisEmojiGridAdapter, styleHolder: EmojiPickerStyleHolder)

    fun onScrollStateChanged(state: Int)

    fun onGridScrolled()

    fun onPanelExpandStateChanged()

    fun scrollToCategory(categoryId: String)

    fun restoreState(state: Parcelable)

    fun saveState(superState: Parcelable?): SbisEmojiGridView.SavedState

    fun updateItems(items: List<EmojiGridItem>)

    fun setSelectedItem(itemId: EmojiId)
}
