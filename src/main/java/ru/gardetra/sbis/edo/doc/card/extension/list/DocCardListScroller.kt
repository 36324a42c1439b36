package ru.gardetra.sbis.edo.doc.card.extension.list

import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.list.view.item.Item

/** Объект для скроллинга к элементу списка. */
interface DocCardListScroller {
    /**
     * Проскроллить к элементу списка.
     *
     * @param onlyIfNotVisible Проскроллить, только если не видно указанное значение.
     * @param snapPreference Позиция, к которой происходит прилипание.
     */
    @MainThread
    fun scrollTo(
        item: Item<*, out RecyclerView.ViewHolder>,
        snapPreference: Int = -1,
        onlyIfNotVisible: Boolean = false
    )

    /**
     * Проскроллить к позиции списка.
     *
     * @param onlyIfNotVisible Проскроллить, только если не видно указанное значение.
     */
    @MainThread
    fun scrollToPosition(pos: Int, onlyIfNotVisible: Boolean = false)
}
