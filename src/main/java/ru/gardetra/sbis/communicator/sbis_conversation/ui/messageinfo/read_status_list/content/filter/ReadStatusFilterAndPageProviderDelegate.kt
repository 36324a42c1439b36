/*
 * Supplies the filters for the next and the previous page of read statuses, both built by the
 * paging entity. filterCreator::create is given as the function that makes the filter. That
 * function reads only the message UUID from the dependency, so every page in either direction gets
 * the same message filter.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.filter

import java.util.HashMap
import javax.inject.Inject
import ru.gardetra.sbis.communicator.generated.AnchorReadStatus
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatus
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusFilter
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Поставщик фильтров страниц списка статусов прочтения.
 */
internal class ReadStatusFilterAndPageProviderDelegate @Inject constructor(
    private val listPagingEntity: PagingEntity<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter>,
    private val filterCreator: ReadStatusListFilterCreator
) : FilterProvider<MessageReceiverReadStatusFilter> {

    /**
     * Both directions use the same paging entity, so they see the pages it has already loaded.
     */
    override fun provideFilterForNextPage(): FilterAndPageProvider<MessageReceiverReadStatusFilter> =
        listPagingEntity.filterForNext(filterCreator::create)

    override fun provideFilterForPreviousPage(): FilterAndPageProvider<MessageReceiverReadStatusFilter> =
        listPagingEntity.filterForPrevious(filterCreator::create)
}
