/*
 * Declares the operations SbisEmojiPickerView forwards to its logic: wiring the picker and its
 * child views, size and layout computation, window attach and detach, category selection from
 * clicks or grid scrolling, data updates and item selection. The picker calls init from its
 * constructor, before any measure or layout call.
 */
package ru.gardetra.sbis.emoji.internal_view.picker

import ru.gardetra.sbis.emoji.model.EmojiId
import android.widget.FrameLayout
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.emoji.internal_view.category_list.SbisEmojiCategoryListView
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.SbisEmojiGridView
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel

/**
 * Контроллер, содержащий логику эмодзи-пикера
 */
internal interface SbisEmojiPickerViewController {
    /**
     * Receives the picker and its already added children; the picker implements this interface
     * itself and is passed as view.
     */
    fun init(
        view: SbisEmojiPickerView,
        searchView: SearchInput,
        searchContainer: FrameLayout,
        emojiGridView: SbisEmojiGridView,
        categoriesView: SbisEmojiCategoryListView,
        stubView: StubView
    )

    fun layout()

    fun onPanelExpandStateChanged()
    fun updateCategories(categories: List<SbisEmojiCategoryViewModel>)
    fun updateCurrentUserReactions(currentUserReactions: List<SbisEmojiAndCounterViewModel>)

    fun hideSearchKeyboard()
    fun onViewAttachedToWindow()
    fun onViewDetachedFromWindow()
    fun onCategorySelectedByClick(categoryId: String, isChanged: Boolean)
    fun onCategorySelectedByScroll(categoryId: String, isChanged: Boolean)

    fun setSelectedItem(id: EmojiId)

    /**
     * Returns width and height as a Pair, which the picker passes straight to
     * setMeasuredDimension.
     */
    fun getMeasuredWidthAndHeight(widthMeasureSpec: Int, heightMeasureSpec: Int): Pair<Int, Int>
}
