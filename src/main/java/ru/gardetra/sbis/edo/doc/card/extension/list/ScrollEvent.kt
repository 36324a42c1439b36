package ru.gardetra.sbis.edo.doc.card.extension.list

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.list.view.item.Item

/** Данные события для проскроллировании к ячейке или позиции. */
sealed interface ScrollEvent {
    /** Проскроллить, только если не видно указанное значение. */
    val onlyIfNotVisible: Boolean

    /** Данные события для проскроллировании к ячейке. */
    data class ToItem(
        val value: Item<*, out RecyclerView.ViewHolder>,
        /** Позиция, к которой происходит прилипание. */
        val snapPreference: Int,
        override val onlyIfNotVisible: Boolean = false
    ) : ScrollEvent

    /** Данные события для проскроллировании к позиции. */
    data class ToPosition(
        val value: Int,
        override val onlyIfNotVisible: Boolean = false
    ) : ScrollEvent
}
