package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.reload

/**
 * Действия обновления списка статусов прочтения.
 */
internal interface ReadStatusListUpdateActions {

    /** Появилась сеть. */
    fun onNetworkConnected()

    /** Сменился фильтр статуса прочтения. */
    fun onFilterChanged()
}
