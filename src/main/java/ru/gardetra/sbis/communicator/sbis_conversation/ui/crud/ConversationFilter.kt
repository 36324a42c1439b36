/*
 * Builds the MessageFilter used to load a conversation's messages. queryBuilder creates a new
 * ConversationFilterBuilder from the theme, the relevant message and the list of unfolded service
 * message groups. build then turns the builder's paging state into a MessageFilter and supplies
 * defaults for any values that are unset.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.crud

import java.util.UUID

import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.communicator.base.conversation.data.model.crud.BaseConversationFilter
import ru.gardetra.sbis.communicator.generated.CrmConsultationIconType
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.communicator.generated.ServiceMessageGroup
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/** @SelfDocumented */
class ConversationFilter : BaseConversationFilter() {

    /**
     * This stays null unless it is assigned elsewhere. The builder replaces null with an empty
     * list.
     */
    private var unfoldedGroupServiceMessage: ArrayList<ServiceMessageGroup>? = null

    override fun queryBuilder(): ListFilter.Builder<ConversationMessage, MessageFilter> {
        return ConversationFilterBuilder(
            themeUuid = themeUuid,
            relevantMessageUuid = relevantMessageUuid,
            unfoldedGroupServiceMessage = unfoldedGroupServiceMessage
        )
    }

    class ConversationFilterBuilder(
        themeUuid: UUID,
        relevantMessageUuid: UUID?,
        private var unfoldedGroupServiceMessage: ArrayList<ServiceMessageGroup>?,
        requestId: String? = null
    ) : BaseConversationFilter.BaseConversationFilterBuilder<ConversationMessage>(
        themeUuid,
        relevantMessageUuid,
        requestId
    ) {
        /**
         * A missing queryDirection becomes TO_BOTH, so the load goes in both directions from
         * fromUUID. A missing requestId falls back to an empty value, and missing groups become an
         * empty list. The remaining positional arguments are constants that are identical for
         * every filter built here.
         */
        override fun build(): MessageFilter {
            return MessageFilter(
                themeUuid,
                queryDirection ?: QueryDirection.TO_BOTH,
                fromUUID,
                mItemsCount,
                inclusive,
                requestId ?: "",
                unfoldedGroupServiceMessage ?: arrayListOf(),
                true,
                null,
                null,
                CrmConsultationIconType.UNKNOWN,
                true,
                false,
                false
            )
        }
    }
}
