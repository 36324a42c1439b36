/*
 * Turns list source items that wrap a controller message into dismissable RecyclerView items for a
 * conversation's special messages list. map unwraps the item's origin and lets a subclass convert
 * it into a controller Message and its view data. It then splits the result by view data type into
 * either a common message or a service message, and builds the missing common message through
 * mapControllerMessage. prepareConversationMessage applies the item's expanded state to a service
 * group and bundles everything into a ConversationMessage, which is wrapped with the shared view
 * pool and action listener. Setting isChannel rebuilds viewDataMapper, so the channel flag and the
 * mapper stay in step.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data

import android.content.Context
import android.graphics.Color
import android.view.ContextThemeWrapper

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView

import org.json.JSONException
import org.json.JSONObject

import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communicator.common.conversation.data.Message as CommonMessage
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.sbis_conversation.R
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageActionsListener
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationServiceMessage
import ru.gardetra.sbis.communicator.sbis_conversation.utils.ConversationViewPool
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactory
import ru.gardetra.sbis.design.message_view.mapper.MessageViewDataMapper
import ru.gardetra.sbis.design.message_view.model.MessageViewData
import ru.gardetra.sbis.design.message_view.model.ServiceViewData
import ru.gardetra.sbis.design.message_view.utils.messageIsMeetingInviteAnswer
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewData
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewInitialsStubData
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper

/**
 * Преобразователь списка
 *
 * @param optimizeConvert true, если делать оптимизированный конвертор из сообщения контроллера
 *
 * @see [Message]
 */
internal abstract class ConversationSpecialMessageMapper<I, SOURCE_ITEM>(
    private val context: Context,
    private val optimizeConvert: Boolean = false,
    private val messageActionsListener: MessageActionsListener,
    private val scenario: ConversationSpecialMessagesScenario,
    private val complainService: ComplainService?,
    private val viewComponentsFactory: MessageViewComponentsFactory
) : ItemInSectionMapper<SOURCE_ITEM, Item<out Any, out RecyclerView.ViewHolder>, I> where
SOURCE_ITEM : Decorated<*, I>, I : Any {

    /**
     * Признак того, что в диалоге только значимые сообщения
     */
    var isChannel: Boolean = false
        set(value) {
            field = value
            // The view data mapper takes the flag when it is built, so it is built anew with it.
            viewDataMapper = viewComponentsFactory.createMessageViewDataMapper(context, value, optimize = optimizeConvert)
        }

    /**
     * Признак того, что диалог группового типа
     */
    var isGroupDialog: Boolean = false

    /**
     * Преобразователь данных для представления сообщения
     */
    var viewDataMapper: MessageViewDataMapper = viewComponentsFactory.createMessageViewDataMapper(
        context,
        isChannel,
        optimize = optimizeConvert
    )
        // Only the isChannel setter replaces this mapper; outside code can read it but cannot swap
        // it.
        private set

    // Created on the first map call and then shared by every item this mapper produces, so all
    // their view holders draw message views from one pool styled with the special messages theme.
    private val viewPoolsHolder by lazy {
        ConversationViewPool(
            context = ContextThemeWrapper(
                context,
                R.style.CommunicatorSbisConversationSpecialMessagesTheme
            )
        )
    }

    // Hooks for subclasses: map calls convertToControllerMessage on the item's origin first, then
    // mapViewData on its result; mapControllerMessage is only reached when
    // getConversationMessageData gives no common message, which in this class happens for service
    // view data.
    @VisibleForTesting abstract fun mapControllerMessage(controllerMessage: Message): CommonMessage
    @VisibleForTesting abstract fun convertToControllerMessage(origin: Any): Message
    @VisibleForTesting abstract fun mapViewData(controllerMessage: Message): MessageViewData

    private fun getSenderData(message: Message): SbisPersonViewData {
        val stub = message.sender.photoDecoration?.let {
            // The decoration's hex color gets a leading hash, so a value such as FF8800 is parsed
            // as #FF8800; Color.parseColor throws IllegalArgumentException on text it cannot read.
            // Without a photo decoration the stub stays null.
            SbisPersonViewInitialsStubData(it.initials, Color.parseColor("#${it.backgroundColorHex}"))
        }

        return SbisPersonViewData(
            uuid = message.sender.uuid,
            photoUrl = message.sender.photoUrl,
            initialsStubData = stub
        )
    }

    private fun getServiceObject(json: String?): JSONObject? {
        // A null string gives null, and text that is not a valid JSON object is also reduced to
        // null instead of throwing, so getMessage can pass the result straight on.
        return try {
            json?.let { JSONObject(it) }
        } catch (exception: JSONException) {
            null
        }
    }

    // Заблокирован ли автор сообщения
    private fun isAuthorBlocked(message: Message): Boolean {
        // Without a complain service no author counts as blocked.
        return complainService?.isPersonBlocked(message.sender.uuid) ?: false
    }

    companion object {
        // Можно цитировать только цитируемое сообщение, которое синхронизировано или синхронизируется
        fun isQuotable(message: Message): Boolean {
            // Both parts are needed: a quotable message whose sync status is anything other than
            // SUCCEEDED or IN_PROGRESS gives false, as does a synced message whose quotable flag
            // is off.
            return message.quotable && (message.syncStatus == SyncStatus.SUCCEEDED || message.syncStatus == SyncStatus.IN_PROGRESS)
        }
    }

    /**
     * Получение сообщений и сервис сообщений
     *
     * @param controllerMessage сообщение из контроллера
     * @param viewData данные для представления сообщения
     *
     * @return данные стандартных сообщений и сервис сообщений
     */
    open fun getConversationMessageData(
        controllerMessage: Message,
        viewData: MessageViewData
    ): Pair<CommonMessage?, ConversationServiceMessage?> {
        // Exactly one side of the pair is filled: ServiceViewData yields (null, service message),
        // any other view data yields (common message, null).
        val message = when (viewData) {
            is ServiceViewData -> null to getServiceMessage(controllerMessage, viewData)
            else -> getMessage(
                controllerMessage, viewData
            ) to null
        }

        return message
    }

    /**
     * Получение стандартного сообщения
     *
     * @param controllerMessage сообщение из контроллера
     * @param viewData данные для представления сообщения
     *
     * @return данные стандартных сообщений
     */
    open fun getMessage(controllerMessage: Message, viewData: MessageViewData): CommonMessage {
        // Parsed for the meeting-invite answer.
        val serviceObj = getServiceObject(controllerMessage.serviceObject)
        // Most fields are copied straight from the controller message; quotability and author
        // blocking come from helpers, missing view data text becomes empty rich text, and the
        // read-by-me mark and media data are fixed to off and null.
        val message = CommonMessage(
            uuid = controllerMessage.uuid,
            timestamp = controllerMessage.timestamp,
            syncStatus = controllerMessage.syncStatus,
            timestampSent = controllerMessage.timestampSent,
            isOutgoing = controllerMessage.outgoing,
            isForMe = controllerMessage.forMe,
            removableType = controllerMessage.removableType,
            isEditable = controllerMessage.editable,
            isQuotable = isQuotable(controllerMessage),
            isEdited = controllerMessage.edited,
            isRead = controllerMessage.read,
            receiverCount = controllerMessage.receiverCount,
            receiverPhotoData = getSenderData(controllerMessage),
            senderName = controllerMessage.sender.name,
            receiverName = controllerMessage.receiverName,
            receiverLastName = controllerMessage.receiverLastName,
            content = controllerMessage.content,
            rootElements = controllerMessage.rootElements,
            attachmentCount = controllerMessage.attachmentCount,
            isEsrSignature = controllerMessage.isFinishedSignRequest,
            isShowReadByMeMark = false,
            isPinnable = controllerMessage.pinnable,
            readTimestamp = controllerMessage.readTimestamp,
            readTimestampMe = controllerMessage.readTimestampMe,
            richMessage = viewData.messageText ?: "",
            isReadByMe = controllerMessage.readByMe,
            isReadByReceiver = controllerMessage.readByReceiver,
            mediaMessageData = null,
            isAuthorBlocked = isAuthorBlocked(controllerMessage)
        )
        // Set after construction because the constructor does not take this flag.
        message.isMeetingInviteAnswer = serviceObj.messageIsMeetingInviteAnswer()
        return message
    }

    /**
     * Получение сервис сообщения
     *
     * @param controllerMessage сообщение из контроллера
     * @param viewData данные для представления сообщения
     *
     * @return данные сервис сообщения
     */
    open fun getServiceMessage(
        controllerMessage: Message,
        viewData: ServiceViewData
    ): ConversationServiceMessage {
        // The uuid comes from the service view data, while timing and read state come from the
        // controller message.
        return ConversationServiceMessage(
            uuid = viewData.uuid,
            timestampSent = controllerMessage.timestampSent,
            isForMe = controllerMessage.forMe,
            isOutgoing = controllerMessage.outgoing,
            isRead = controllerMessage.read,
            serviceMessageGroup = viewData.serviceMessageGroup,
            serviceMessage = viewData.serviceMessage
        )
    }

    // Every item gets the same section options, with dividers turned off.
    override fun mapSection(item: SOURCE_ITEM): SectionOptions {
        return Options(
            hasDividers = false
        )
    }

    open fun prepareConversationMessage(
        item: SOURCE_ITEM,
        message: CommonMessage,
        service: ConversationServiceMessage?,
        viewData: MessageViewData,
        actionDelegate: ItemActionDelegate<SOURCE_ITEM, I>
    ): ConversationMessage {
        // Folding only applies to service messages that carry a group: an expanded item leaves the
        // group unfolded, a collapsed one folds it. This changes the group object held by the
        // service message in place.
        if (service != null) {
            val serviceGroup = service.serviceMessageGroup
            if (serviceGroup != null) {
                serviceGroup.folded = !item.isExpanded
            }
        }
        // isChannel is read at mapping time, so items mapped before a change keep the old value.
        return ConversationMessage(
            commonMessage = message,
            serviceMessage = service,
            messageViewData = viewData,
            isChannel = isChannel
        )
    }

    override fun map(
        item: SOURCE_ITEM,
        actionDelegate: ItemActionDelegate<SOURCE_ITEM, I>
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // An item without an origin fails here with IllegalArgumentException carrying the message
        // Origin is null.
        val origin = requireNotNull(item.origin) { "Origin is null" }
        val message = convertToControllerMessage(origin)
        val data = mapViewData(message)

        val pair = getConversationMessageData(message, data)
        // For a service message pair.first is null, so the common message is built by
        // mapControllerMessage instead, and prepareConversationMessage receives both.
        val conversationMessage = prepareConversationMessage(
            item,
            pair.first ?: mapControllerMessage(message),
            pair.second,
            data,
            actionDelegate
        )

        // The scenario is cast to the pinned messages scenario, so map requires the mapper to be
        // built with that scenario; any other one throws ClassCastException here.
        return ConversationSpecialMessagesItemViewHolder(
            conversationViewPool = viewPoolsHolder,
            messageActionsListener = messageActionsListener,
            message = conversationMessage,
            scenario = scenario as ConversationSpecialMessagesScenario.ConversationPinnedMessagesScenario
        )
    }
}
