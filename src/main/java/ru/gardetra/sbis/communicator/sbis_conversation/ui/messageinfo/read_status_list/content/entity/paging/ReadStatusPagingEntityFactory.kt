package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.paging

import java.util.HashMap
import javax.inject.Inject
import ru.gardetra.sbis.communicator.generated.AnchorReadStatus
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatus
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusFilter
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.stub.ReadStatusStubContentProvider
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingData
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Фабрика сущности пагинации списка статусов прочтения. Загруженные страницы сущности
 * дублируются в [pagingData], чтобы действия списка знали, есть ли у него данные.
 * Фильтр сервиса несёт только сообщение (ни якоря, ни страницы: см. ReadStatusListFilterCreator), и следующая
 * страница повторила бы первую, поэтому список из одной страницы.
 */
internal class ReadStatusPagingEntityFactory @Inject constructor(
    private val mapper: Mapper<ListResult<MessageReceiverReadStatus, HashMap<String, String>>>,
    private val helper: ResultHelper<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>>,
    private val stubContentProvider: ReadStatusStubContentProvider,
    private val pagingData: PagingData<ListResult<MessageReceiverReadStatus, HashMap<String, String>>>
) {

    /** Создать сущность пагинации. */
    fun create(): PagingEntity<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter> =
        object : PagingEntity<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter>(
            mapper, helper, stubContentProvider, 1
        ) {
            override fun update(page: Int, data: ListResult<MessageReceiverReadStatus, HashMap<String, String>>) {
                super.update(page, data)
                pagingData.update(page, data)
            }

            override fun cleanPagesData() {
                super.cleanPagesData()
                pagingData.clear()
            }
        }
}
