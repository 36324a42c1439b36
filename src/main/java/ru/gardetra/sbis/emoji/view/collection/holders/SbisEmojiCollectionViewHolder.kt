package ru.gardetra.sbis.emoji.view.collection.holders

import android.view.View

import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emoji.view.collection.SbisEmojiCollectionItem

/**
 * Базовый абстрактный класс вью холдера для коллекции эмоджи.
 *
 * @param itemView вью, которая будет использоваться
 * @param clickListener слушатель нажатия
 */
internal abstract class SbisEmojiCollectionViewHolder(
    itemView: View,
    private val clickListener: (SbisEmojiViewModel) -> Unit
) : CollectionView.ViewHolder(itemView) {

    /** Модель текущей вью [bind] */
    lateinit var itemModel: SbisEmojiCollectionItem

    abstract fun bind(item: SbisEmojiCollectionItem, themeModel: ThemeModel?)

    init {
        // The listener is set once when the holder is created and reads itemModel at click time,
        // so it follows the latest bind. A click before any bind throws because itemModel is
        // lateinit.
        view.setOnClickListener { clickListener.invoke(itemModel.emojiAndCounterViewModel.emoji) }
    }
}
