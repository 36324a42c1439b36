/*
 * Declares the screen state for a paged list of message receivers' read statuses. It joins paging
 * list behaviour with a filter source for MessageReceiverReadStatusFilter.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.screen

import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatus
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusFilter
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Сущность экрана статусов прочтения сообщения.
 */
internal interface ReadStatusScreenEntity : PagingListScreenEntity<MessageReceiverReadStatusFilter>,
    FilterProvider<MessageReceiverReadStatusFilter> {

    /**
     * Takes the result loaded for the given page number, a list of statuses plus a string map.
     * What is done with it is left to the implementation.
     */
    fun update(page: Int, result: ListResult<MessageReceiverReadStatus, HashMap<String, String>>)
}
