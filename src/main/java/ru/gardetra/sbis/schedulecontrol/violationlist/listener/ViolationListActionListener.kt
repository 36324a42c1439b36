package ru.gardetra.sbis.schedulecontrol.violationlist.listener

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Конракт для обработки действий элемента списка нарушений.
 *
 */
interface ViolationListActionListener {

    /**
     * Событие перехода в карточку нарушения.
     */
    fun onItemClick(item: UniversalBindingItem)
}
