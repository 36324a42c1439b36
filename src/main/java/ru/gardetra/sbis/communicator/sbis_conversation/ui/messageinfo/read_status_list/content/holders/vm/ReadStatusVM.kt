package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.vm

import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.vm.data.ReadStatusModel
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель строки списка статусов прочтения.
 */
interface ReadStatusVM : ComparableItem<ReadStatusVM> {

    /** Данные получателя и статус прочтения. */
    val model: ReadStatusModel
}
