/*
 * Turns a page of raw messages into a paged list of CRM conversation messages, handing each item
 * to CRMMessageMapper and copying the paging flag.
 */
package ru.gardetra.sbis.communicator.crm.conversation.data.mapper

import android.content.Context

import javax.inject.Inject

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.communicator.common.conversation.data.ListResultOfMessageMapOfStringString
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Маппер из [ListResultOfMessageMapOfStringString] в [PagedListResult]
 */
class CRMMessageListMapper @Inject constructor(
    context: Context,
    private val messageMapper: CRMMessageMapper
) : BaseModelMapper<ListResultOfMessageMapOfStringString, PagedListResult<CRMConversationMessage>>(context) {

    /**
     * Message order is kept as received. A null metadata map becomes an empty HashMap, so the
     * result's metadata is never null.
     */
    override fun apply(listResult: ListResultOfMessageMapOfStringString): PagedListResult<CRMConversationMessage> {
        return PagedListResult(
                result = listResult.result.map(messageMapper::apply),
                haveMore = listResult.haveMore,
                metadata = listResult.metadata ?: hashMapOf()
        )
    }
}
