/*
 * Defines paging for the read status list, which moves only forward. The next page starts from the
 * anchor of the last record, there is never a previous page, and whether more pages exist comes
 * from haveMore.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.paging

import javax.inject.Inject
import ru.gardetra.sbis.communicator.generated.AnchorReadStatus
import ru.gardetra.sbis.communicator.generated.ListResultOfMessageReceiverReadStatusMapOfStringString
import ru.gardetra.sbis.list.base.data.ResultHelper

/**
 * Помощник страниц списка статусов прочтения: список листается только вперёд, от якоря последней записи.
 */
internal class ReadStatusListResultHelper @Inject constructor() :
    ResultHelper<AnchorReadStatus, ListResultOfMessageReceiverReadStatusMapOfStringString> {

    /**
     * An empty page has no last record, so it gives a null anchor.
     */
    override fun getAnchorForNextPage(model: ListResultOfMessageReceiverReadStatusMapOfStringString): AnchorReadStatus? =
        model.result.lastOrNull()?.anchor

    override fun getAnchorForPreviousPage(model: ListResultOfMessageReceiverReadStatusMapOfStringString): AnchorReadStatus? = null

    override fun hasNext(model: ListResultOfMessageReceiverReadStatusMapOfStringString): Boolean = model.haveMore

    override fun isEmpty(model: ListResultOfMessageReceiverReadStatusMapOfStringString): Boolean = model.result.isEmpty()
}
