/*
 * Implements the read status screen entity by Kotlin delegation. Each PagingListScreenEntity
 * member goes to the paging entity, and each FilterProvider member goes to the filter creator, so
 * the class adds no state beyond the paging entity reference it keeps. Only update is written out
 * by hand.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.screen

import ru.gardetra.sbis.communicator.generated.AnchorReadStatus
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatus
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusFilter
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Сущность экрана статусов прочтения сообщения.
 */
internal class ReadStatusScreenEntityImpl(
    private val listPagingEntity: PagingEntity<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter>,
    filterCreator: FilterProvider<MessageReceiverReadStatusFilter>
) : ReadStatusScreenEntity, PagingListScreenEntity<MessageReceiverReadStatusFilter> by listPagingEntity, FilterProvider<MessageReceiverReadStatusFilter> by filterCreator {

    /**
     * Forwards the page number and result to the paging entity given in the constructor. That is
     * the same object that serves the delegated paging calls, so updates and paging reads reach
     * one object.
     */
    override fun update(page: Int, result: ListResult<MessageReceiverReadStatus, HashMap<String, String>>) =
        listPagingEntity.update(page, result)
}
