package ru.gardetra.sbis.news.ui.newscard.adapter.holder.motivation

import androidx.databinding.ViewDataBinding

import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.design.text_span.text.expandable.OnExpandStateListener
import ru.gardetra.sbis.news.adapter.binding.motivation.MotivationPersonViewBinding
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonItem

/**
 * ViewHolder вью данных руководителя.
 *
 * @param listener Слушатель изменения состояния раскрытия текста заметки.
 * @param expansionProvider Поставщик состояние раскрытия текста заметки.
 *
 * @see [UniversalViewHolder]
 */
internal class MotivationPersonViewHolder(
    binding: ViewDataBinding,
    listener: ExpansionListener,
    private val expansionProvider: ExpansionProvider,
) : UniversalViewHolder<MotivationPersonItem>(binding) {

    /** Вью данных руководителя. */
    private val personViewHolder = MotivationPersonViewBinding(itemView, true, object : OnExpandStateListener {
        override fun onExpandStateChanged(isExpandable: Boolean, isExpanded: Boolean) {
            // Only expandable notes are reported, so a note that cannot collapse never records an
            // expanded state for its position.
            if (isExpandable) {
                // The position is read when the callback fires, so the state is stored under the
                // holder's position at that moment.
                listener.onNoteExpandedStateChanged(bindingAdapterPosition, isExpanded)
            }
        }
    })

    override fun executeBind(item: MotivationPersonItem?) {
        super.executeBind(item)
        // The expanded flag is looked up by adapter position, not by item. It is applied before
        // the model is bound, and it is applied even when item is null.
        personViewHolder.setExpanded(expansionProvider.isNoteExpanded(bindingAdapterPosition))
        item?.let { personViewHolder.bind(it.model) }
    }

    /** Поставщик состояние раскрытия текста заметки. */
    interface ExpansionProvider {

        /**
         * Получить флаг раскрытия текста заметки.
         *
         * @param position Позиция, для которой нужно получить состояние.
         *
         * @return true если текст заметки раскрыт.
         */
        fun isNoteExpanded(position: Int): Boolean
    }

    /** Интерфейс делегата, который оповещает об изменении состояния раскрытия текста заметки. */
    interface ExpansionListener {

        /**
         * Обработчик действия раскрытия поста.
         *
         * @param position Позиция поста.
         * @param expanded Статус, указывающий раскрыт ли текст.
         */
        fun onNoteExpandedStateChanged(position: Int, expanded: Boolean)
    }
}
