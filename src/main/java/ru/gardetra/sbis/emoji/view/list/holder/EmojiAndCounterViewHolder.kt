package ru.gardetra.sbis.emoji.view.list.holder

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity
import ru.gardetra.sbis.emoji.view.SbisEmojiAndCounterView
import ru.gardetra.sbis.emoji.view.list.EmojiWithCounter

/**
 * Обработчик элемента для отображения эмодзи с количеством кликов.
 *
 * @param view - [SbisEmojiAndCounterView].
 * @param onItemClick - Коллбэк клика на элемент.
 *
 * @see SbisEmojiAndCounterView
 */
internal class EmojiAndCounterViewHolder(
    private val view: SbisEmojiAndCounterView,
    onItemClick: (index: Int) -> Unit
) : RecyclerView.ViewHolder(view), ThemedEntity {

    /**
     * The position is read at click time, so it stays correct after items move; it can be
     * RecyclerView.NO_POSITION (-1) while the holder is detached or its item removed.
     */
    init {
        view.setOnClickListener {
            onItemClick(bindingAdapterPosition)
        }
    }

    /**
     * Привязать данные элемента.
     *
     * @param item - [EmojiWithCounter].
     *
     * @see EmojiWithCounter
     */
    fun bind(item: EmojiWithCounter) {
        view.update(item.model)
        // Set on every bind because a recycled view keeps the previous item's selection.
        view.isSelected = item.isSelected
    }

    /**
     * Есть счетчик у эмодзи?
     *
     * @see SbisEmojiAndCounterView.hasCounter
     */
    val hasCounter: Boolean
        get() = view.hasCounter

    /**
     * Обновить внешний вид по [themeModel].
     *
     * @param themeModel - [ThemeModel].
     *
     * @see SbisEmojiAndCounterView.updateAppearance
     */
    override fun updateAppearance(themeModel: ThemeModel?) {
        view.updateAppearance(themeModel)
    }
}
