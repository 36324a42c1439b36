package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.search_input

import ru.gardetra.sbis.communicator.generated.MessageReadStatus

/**
 * Слушатель выбора фильтра списка статусов прочтения.
 */
internal interface ReadStatusListFilterSelector {

    /** Применить фильтр [status]. */
    fun selectFilter(status: MessageReadStatus)
}
