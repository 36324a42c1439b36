package ru.gardetra.sbis.meeting.cards.base.listeners

import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell

/**
 * Листенер кликов по элементам [RecyclerView].
 */
interface ItemClickListener {

    /**
     * Метод, который возвращает модель элемента по которому был произведен клик.
     *
     * @param item - элемент по которому был произведен клик.
     */
    fun onItemClick(item: BaseCardCell)
}
