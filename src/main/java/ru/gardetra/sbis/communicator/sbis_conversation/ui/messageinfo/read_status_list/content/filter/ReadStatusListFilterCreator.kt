package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.filter

import javax.inject.Inject
import ru.gardetra.sbis.communicator.generated.AnchorReadStatus
import ru.gardetra.sbis.communicator.generated.MessageReadStatus
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusFilter
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.ReadStatusListViewScope
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.contract.ReadStatusListViewDependency

/**
 * Создаёт фильтры запроса статусов прочтения сообщения и хранит выбранный фильтр статуса.
 */
@ReadStatusListViewScope
internal class ReadStatusListFilterCreator @Inject constructor(
    private val dependency: ReadStatusListViewDependency
) {

    /** Выбранный фильтр статуса прочтения. */
    @Volatile
    var status: MessageReadStatus = MessageReadStatus.ALL

    /**
     * Фильтр запроса страницы: фильтр сервиса несёт только сообщение, якорь [anchor], направление и страница в него
     * не входят, поэтому список статусов одностраничный (см. ReadStatusPagingEntityFactory).
     */
    @Suppress("UNUSED_PARAMETER")
    fun create(anchor: AnchorReadStatus?, reversed: Boolean, pageSize: Long, page: Int): MessageReceiverReadStatusFilter =
        MessageReceiverReadStatusFilter(dependency.messageInfo.messageUuid)
}
