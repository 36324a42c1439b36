/*
 * Shows the emojis of one category as a RecyclerView and hands its logic to a controller, whose
 * interface the view also exposes by delegation. The init block builds the adapter, attaches it,
 * then passes the view, adapter and style to the controller. Saving, restoring and scroll events
 * are forwarded to that same controller.
 */
package ru.gardetra.sbis.emoji.internal_view.emoji_grid

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.emoji.internal_view.picker.SbisEmojiPickerView
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder
import ru.gardetra.sbis.emoji.view.util.EmojiStyleHolder
import ru.gardetra.sbis.emoji.view.util.EmojiWithCounterStyleHolder

/**
 * Вью смайлов в выбранной категории.
 */
@SuppressLint("ViewConstructor")
internal class SbisEmojiGridView(
        context: Context,
        styleHolder: EmojiPickerStyleHolder,
        pickerActionListener: SbisEmojiPickerView.EmojiPickerActionListener,
        onCategorySelected: (emojiId: String, isSmoothSelection: Boolean) -> Unit,
        private val controller: SbisEmojiGridViewController = SbisEmojiGridViewControllerImpl(
                pickerActionListener = pickerActionListener,
                onCategorySelected = onCategorySelected,
                layoutManager = EmojiGridLayoutManager(context)
        )
): RecyclerView(context), SbisEmojiGridViewController by controller {

    /**
     * Pairs the RecyclerView's own state with a category id so that both survive recreation.
     */
    @Parcelize
    data class SavedState(
            val superState: Parcelable?,
            val categoryId: String?
    ): Parcelable

    init {
        val adapter = SbisEmojiGridAdapter(
                context = context,
                baseStyleHolder = EmojiStyleHolder(context),
                emojiWithCounterStyleHolder = EmojiWithCounterStyleHolder(context),
                styleHolder = styleHolder
        )
        setAdapter(adapter)
        // Runs after setAdapter, so the controller receives an adapter that is already attached to
        // this view.
        controller.init(this, adapter, styleHolder)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        controller.restoreState(state)
        // The controller sees the whole state. Super gets only the wrapped state, or the state
        // unchanged if it is not a SavedState.
        super.onRestoreInstanceState((state as? SavedState)?.superState ?: state)
    }

    override fun onSaveInstanceState(): Parcelable {
        return controller.saveState(super.onSaveInstanceState())
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // Purely horizontal movement, where dy is 0, does not reach the controller.
        if (dy != 0) controller.onGridScrolled()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        controller.onScrollStateChanged(state)
    }
}
