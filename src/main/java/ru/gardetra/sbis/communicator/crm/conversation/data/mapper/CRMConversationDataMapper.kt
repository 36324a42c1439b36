/*
 * Turns consultation conversation data plus a conversation record into the CRM screen model, and
 * fills in the conversation's photo URL. The toolbar is built from the consultation icon. That
 * icon is either a person photo with an optional initials stub or a channel icon name. Counters
 * and flags fall back to zero or false when inputs are null. As a side effect, map stores on
 * CRMMessageMapperHelper whether the conversation is a group consultation. CRMMessageMapper reads
 * that flag for each message, so when both share one helper instance, map must run before the
 * messages are mapped.
 */
package ru.gardetra.sbis.communicator.crm.conversation.data.mapper

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.communicator.base.conversation.data.model.ConversationAccess
import ru.gardetra.sbis.communicator.base.conversation.data.model.ToolbarData
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMConversationData
import ru.gardetra.sbis.communicator.generated.Conversation
import ru.gardetra.sbis.consultations.generated.ConsultationActionsFlags
import ru.gardetra.sbis.consultations.generated.ConsultationConversationData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData

class CRMConversationDataMapper @Inject constructor(private val messageMapperHelper: CRMMessageMapperHelper) {
    /**
     * Replaces every "%d" placeholder with the avatar size, so ".../photo/%d/a" becomes
     * ".../photo/124/a". URLs without the placeholder are returned unchanged.
     */
    private fun correctUrl(fileUrl: String) = if ("%d" in fileUrl) {
        fileUrl.replace(UNSPECIFIED_PHOTO_SIZE, AVATAR_PHOTO_SIZE.toString())
    } else {
        fileUrl
    }

    /**
     * Builds toolbar data with a single icon. A person-photo icon gives a PersonData with its
     * photo, plus an initials stub only when both initials and background colour are present; the
     * channel icon name is then "". Any other icon gives an empty PersonData and the channel icon
     * name, which may be null. A null or blank subtitle marks the status as stale.
     */
    private fun getToolbarData(data: ConsultationConversationData): ToolbarData {
        val person: PersonData
        val channelIconName: String?
        if (data.icon.isPersonPhotoData) {
            val personPhotoData = data.icon.fieldPersonPhotoData
            val photoUrl = personPhotoData?.photoUrl
            val initialsStubData = if (personPhotoData?.initials != null && personPhotoData.backgroundColorHex != null) {
                InitialsStubData(initials = personPhotoData.initials, color = personPhotoData.backgroundColorHex)
            } else {
                null
            }
            person = PersonData(photoUrl = photoUrl, initialsStubData = initialsStubData)
            channelIconName = ""

        } else {
            person = PersonData()
            channelIconName = data.icon.fieldChannelIconData?.iconName
        }
        return ToolbarData(
                icons = listOf(person),
                title = data.title,
                subtitle = data.subTitle ?: "",
                isStatusStale = data.subTitle.isNullOrBlank(),
                channelIconName = channelIconName,
                isConversationRequest = true
        )
    }

    /**
     * Every argument may be null: missing data gives a null toolbar, ids and actions, and zero
     * counters and false flags. The fourth value is true only when allowedActions exists and lacks
     * CAN_SEND_MESSAGE. Group consultation means more than two participants, so 2 or a null
     * conversation gives false and 3 gives true.
     */
    fun map(data: ConsultationConversationData?, conversation: Conversation?, openMessageUUID: UUID? = null): CRMConversationData =
        CRMConversationData(
            data?.let(::getToolbarData),
            ConversationAccess(chatPermissions = conversation?.chatPermissions),
            conversation?.unreadMessagesCount ?: 0,
            data?.allowedActions?.contains(ConsultationActionsFlags.CAN_SEND_MESSAGE)?.not()
                ?: false,
            data?.unreadMsgCounter ?: 0,
            data?.createConsultationButton,
            data?.sourceId,
            data?.id,
            data?.allowedActions,
            openMessageUUID,
            data?.isHistory ?: false,
            data?.isNew ?: false,
            data?.authorId,
            data?.source
        ).apply { messageMapperHelper.isGroupConsultation = (conversation?.participantCount ?: 0) > 2 }

    /**
     * Returns null unless both inputs are present; otherwise it mutates and returns the same
     * conversation object. Person photos get their size placeholder replaced, channel icons store
     * the icon name, and anything else, including missing nested data, stores "".
     */
    fun mapToConversation(data: ConsultationConversationData?, conversation: Conversation?): Conversation? {
        if (data == null || conversation == null) {
            return null
        }
        conversation.photoUrl = if (data.icon.isPersonPhotoData) {
            data.icon.fieldPersonPhotoData?.photoUrl?.let(::correctUrl) ?: ""
        } else if (data.icon.isChannelIconData) {
            data.icon.fieldChannelIconData?.iconName ?: ""
        } else {
            ""
        }
        return conversation
    }
}
