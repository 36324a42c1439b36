/*
 * Checks that the pinned-message mapper uses its isChannel flag when it maps a message, even when
 * the flag is set after the mapper is created. The test builds a pinned-messages scenario, creates
 * the mapper with the Robolectric application, then sets isChannel and maps one outgoing message.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data

import java.util.UUID
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageActionsListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessageModelMapper
import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactoryImpl
import ru.gardetra.sbis.plugin_manager.FeatureStandIns

/**
 * Преобразователь специальных сообщений беседы: признак канала доходит до данных представления.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationSpecialMessageMapperTest {

    @Test
    fun `a mapper made a channel after construction shows outgoing messages as incoming`() {
        // One pinned message in a group conversation, current index 0, unpinning not allowed;
        // random UUIDs, as the test checks only the outgoing flag.
        val scenario = ConversationSpecialMessagesScenario.ConversationPinnedMessagesScenario(
            conversationUuid = UUID.randomUUID(),
            isGroupConversation = true,
            currentPinnedMessageIndex = 0,
            currentPinnedMessageUUID = UUID.randomUUID(),
            pinnedMessagesCount = 1,
            canUnpinMessage = false
        )
        // The listener is the object FeatureStandIns.standIn returns for MessageActionsListener;
        // the fourth argument is passed as null.
        val mapper = ConversationPinnedMessageModelMapper(
            RuntimeEnvironment.getApplication(),
            FeatureStandIns.standIn(MessageActionsListener::class.java),
            scenario,
            null,
            MessageViewComponentsFactoryImpl
        )

        // Set only after construction, so a mapper that read the flag only in its constructor
        // would still map the message as outgoing.
        mapper.isChannel = true

        // An outgoing message must come out as not outgoing once the mapper treats the
        // conversation as a channel.
        assertFalse(mapper.mapViewData(Message(UUID.randomUUID(), outgoing = true)).outgoing)
    }
}
