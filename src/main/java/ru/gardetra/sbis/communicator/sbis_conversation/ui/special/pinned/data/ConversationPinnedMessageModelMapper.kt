package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data

import android.content.Context
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communicator.common.conversation.data.Message as CommunicatorMessage
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageActionsListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessageMapper
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessagesScenario
import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactory
import ru.gardetra.sbis.design.message_view.model.MessageViewData
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Маппер моделей сообщений для списка закрепленных сообщений чата.
 *
 * @property messageActionsListener интерфейс слушателя событий взаимодействия с моделью сообщения. Используется при
 * формировании моделей сообщений.
 *
 * @property scenario сценарий закрепленных сообщений чата.
 * @property complainService сервис подачи жалоб.
 * @property viewComponentsFactory фабрика для сборки некоторых блоков view данных сообщения.
 */
internal class ConversationPinnedMessageModelMapper @Inject constructor(
    context: Context,
    messageActionsListener: MessageActionsListener,
    private val scenario: ConversationSpecialMessagesScenario,
    complainService: ComplainService?,
    viewComponentsFactory: MessageViewComponentsFactory,
) : ConversationSpecialMessageMapper<
    ParcelableTuple2<UUID, Boolean>,
    Decorated<Message, ParcelableTuple2<UUID, Boolean>>
>(
    context,
    false,
    messageActionsListener,
    scenario,
    complainService,
    viewComponentsFactory,
) {

    /**
     * Throws NullPointerException, not ClassCastException, for null or for any origin that is not
     * a generated Message.
     */
    override fun convertToControllerMessage(origin: Any): Message = (origin as? Message)!!

    /**
     * View data is built first because getMessage combines the controller message with it.
     */
    override fun mapControllerMessage(controllerMessage: Message): CommunicatorMessage {
        val viewData = mapViewData(controllerMessage)

        return getMessage(controllerMessage, viewData)
    }

    /**
     * Pinned messages are shown as in the conversation list: copyable, not public.
     */
    override fun mapViewData(controllerMessage: Message): MessageViewData {
        return viewDataMapper.map(
            model = controllerMessage,
            allowCopy = true,
            isPublic = false,
        )
    }
}
