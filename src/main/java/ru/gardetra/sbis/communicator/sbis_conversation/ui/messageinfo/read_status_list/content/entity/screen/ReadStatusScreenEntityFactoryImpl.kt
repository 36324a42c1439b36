/*
 * Builds the read status screen entity and feeds loaded pages into it. createEntity makes a new
 * ReadStatusScreenEntityImpl on each call, but every entity it makes is built on the same paging
 * entity and filter provider given to this factory, so they share one paging state.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.screen

import java.util.HashMap
import javax.inject.Inject
import ru.gardetra.sbis.communicator.generated.AnchorReadStatus
import ru.gardetra.sbis.communicator.generated.ListResultOfMessageReceiverReadStatusMapOfStringString
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatus
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusFilter
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Фабрика сущности экрана статусов прочтения.
 */
internal class ReadStatusScreenEntityFactoryImpl @Inject constructor(
    private val pagingEntity: PagingEntity<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter>,
    private val filterCreator: FilterProvider<MessageReceiverReadStatusFilter>
) : EntityFactory<ReadStatusScreenEntity, ListResultOfMessageReceiverReadStatusMapOfStringString?> {

    /**
     * The filter provider is handed to the entity, so requests for further pages go through
     * ReadStatusFilterAndPageProviderDelegate.
     */
    override fun createEntity(): ReadStatusScreenEntity = ReadStatusScreenEntityImpl(pagingEntity, filterCreator)

    /** Пустой результат (null) страницу не меняет. */
    override fun updateEntityWithData(
        page: Int,
        entity: ReadStatusScreenEntity,
        result: ListResultOfMessageReceiverReadStatusMapOfStringString?
    ) {
        // A non-null result goes to entity.update with its page number unchanged; a result for
        // page 0 updates page 0.
        result?.let { entity.update(page, it) }
    }
}
