package ru.gardetra.sbis.emoji.internal_view.emoji_grid.holder

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.emoji.internal_view.emoji_grid.GridEmoji
import ru.gardetra.sbis.emoji.view.SbisEmojiAndCounterView
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder

/**
 * Холдер для [GridEmoji]
 *
 * @param view вью
 * @param styleHolder хранилище параметров стиля
 * @param onItemClick лямбда, срабатывающая при нажатии на эмодзи
 *
 * @constructor Создает экземпляр холдера
 */
internal class GridEmojiViewHolder(
    private val view: SbisEmojiAndCounterView,
    private val styleHolder: EmojiPickerStyleHolder,
    onItemClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(view) {

    init {
        // The position is read at click time, so the callback gets the holder's current adapter
        // position; it can be RecyclerView.NO_POSITION (-1) while the holder is being removed.
        view.setOnClickListener { onItemClick(bindingAdapterPosition) }
    }

    /**
     * Биндит [item] к холдеру
     */
    fun bind(item: GridEmoji) {
        view.apply {
            update(item.model)
            isSelected = item.isSelected
            // The current emoji wraps its content; every other emoji takes the fixed picker size
            // from the style.
            val emojiSize = if (item.isCurrentEmoji()) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                styleHolder.size.pickerEmojiSize
            }
            // Params are updated only when the width differs, so rebinding the same kind of item
            // does not request a new layout. Width and height are always set together, so checking
            // the width is enough.
            if (layoutParams.width != emojiSize) {
                updateLayoutParams {
                    width = emojiSize
                    height = emojiSize
                }
            }
        }
    }
}
