package ru.gardetra.sbis.emoji.view.collection

import android.content.Context

import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emoji.view.collection.holders.SbisEmojiAndCollageCollectionViewHolder
import ru.gardetra.sbis.emoji.view.collection.holders.SbisEmojiAndCounterCollectionViewHolder
import ru.gardetra.sbis.emoji.view.collection.holders.SbisEmojiCollectionViewHolder

/**
 * Адаптер для коллекции эмоджи.
 *
 * @param context контекст, в рамках которого нужно работать
 *
 * @property itemSelectChangeListener слушатель изменения состояния выбранности элемента списка
 * @property itemCustomClickListener слушатель нажатия на элемент списка. При его заполнении вы берёте на себя управление
 *                                   состоянием выбранности элементов, при его не заполнении состоянием элементов будет
 *                                   управлять сам компонент
 */
internal class SbisEmojiCollectionAdapter(private val context: Context) :
    CollectionView.Adapter<SbisEmojiCollectionViewHolder>(), ThemedEntity {

    /** @SelfDocumented */
    var itemSelectChangeListener: ((String, Boolean) -> Unit)? = null

    /** @SelfDocumented */
    var itemCustomClickListener: ((SbisEmojiViewModel) -> Unit)? = null

    private var themeModel: ThemeModel? = null

    private var items: List<SbisEmojiCollectionItem> = listOf()

    /**
     * A non-null custom listener returns Unit rather than null, so the adapter's own selection is
     * skipped. Without one, the adapter selects the item itself and notifies
     * itemSelectChangeListener.
     */
    private val itemClickListener: (SbisEmojiViewModel) -> Unit = { model ->
        itemCustomClickListener?.invoke(model)
            ?: run { setSelectedItemInternal(model.emoji, true) }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Items without collage data use view type 0 (counter) and the rest use 1 (collage). These
     * values must match onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].emojiAndCounterViewModel.collageData == null) 0 else 1

    /**
     * Установить данные.
     *
     * @param reactions данные для установки
     */
    fun setData(reactions: List<SbisEmojiCollectionItem>) {
        // An equal list returns early, so no full rebind happens.
        if (items == reactions) return
        items = reactions
        notifyDataChanged()
    }

    /** @SelfDocumented */
    fun setSelectedItem(selectedEmoji: String) = setSelectedItemInternal(selectedEmoji, false)

    override fun updateAppearance(themeModel: ThemeModel?) {
        // The same theme skips rebinding. A new theme rebinds every item, because the theme is
        // applied only in bind.
        if (themeModel == this.themeModel) return
        this.themeModel = themeModel
        notifyDataChanged()
    }

    /**
     * Изменить выбранность и уведомить об этом.
     *
     * @param item элемент списка
     * @param index порядковый номер
     * @param isSelected признак выбранности
     * @param isNeedNotify признак необходимости уведомления
     */
    private fun changeSelection(
        item: SbisEmojiCollectionItem,
        index: Int,
        isSelected: Boolean,
        isNeedNotify: Boolean
    ) {
        item.isSelected = isSelected
        notifyItemChanged(index)
        // The listener fires once per changed item. Switching the selection reports false for the
        // old emoji and true for the new one.
        if (isNeedNotify) itemSelectChangeListener?.invoke(
            item.emojiAndCounterViewModel.emoji.emoji,
            isSelected
        )
    }

    /**
     * Установить единственный выбранный элемент.
     *
     * @param selectedEmoji строка выбранного элемента
     * @param isNeedNotify признак необходимости уведомления [itemSelectChangeListener]
     */
    private fun setSelectedItemInternal(selectedEmoji: String, isNeedNotify: Boolean) {
        // This keeps at most one item selected. A selected item is always cleared first, so
        // passing the already selected emoji leaves nothing selected. An emoji with no match only
        // clears the selection.
        items.forEachIndexed { index, item ->
            when {
                //Убираем предыдущее выделение
                item.isSelected -> changeSelection(item, index, false, isNeedNotify)
                //Устанавливаем выбранность
                item.emojiAndCounterViewModel.emoji.emoji == selectedEmoji -> {
                    changeSelection(item, index, true, isNeedNotify)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: SbisEmojiCollectionViewHolder, position: Int) =
        holder.bind(items[position], themeModel)

    override fun onCreateViewHolder(
        parent: CollectionView,
        viewType: Int
    ): SbisEmojiCollectionViewHolder = when (viewType) {
        // 0 uses the counter holder and 1 uses the collage holder, matching getItemViewType.
        0 -> SbisEmojiAndCounterCollectionViewHolder(context, itemClickListener)
        1 -> SbisEmojiAndCollageCollectionViewHolder(context, itemClickListener)
        else -> error("$viewType not supported")
    }
}
