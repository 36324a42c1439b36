/*
 * Checks how handler(handlers, context) picks a MessageNotificationHandler for a message push or a
 * subscription action. Every call gets the same mutable set, and the assertSame checks show that a
 * kind already handled returns the same instance instead of a new one. Pushes differ only by JSON
 * flags: isMail wins over isMessageSignRequest, isOperatorsConsultationMessage selects the CRM
 * chat handler, and no flag selects the themes handler. A sign request routes by the plugin's
 * appHasSignRequestMenuItem option, so the test flips that option on the shared plugin object and
 * restores it in finally.
 */
package ru.gardetra.sbis.communicator.push

import java.util.UUID
import org.json.JSONObject
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.communicator.CommunicatorPushPlugin
import ru.gardetra.sbis.communicator.common.push.CRMSubscribeOnNotification
import ru.gardetra.sbis.communicator.common.push.SubscribeOnMailNotification
import ru.gardetra.sbis.communicator.common.push.SubscribeOnNotification
import ru.gardetra.sbis.communicator.common.push.UnsubscribeFromSignMessages
import ru.gardetra.sbis.communicator.push.handlers.CRMChatNotificationHandler
import ru.gardetra.sbis.communicator.push.handlers.MailNotificationHandler
import ru.gardetra.sbis.communicator.push.handlers.MessageNotificationHandler
import ru.gardetra.sbis.communicator.push.handlers.SignRequestNotificationHandler
import ru.gardetra.sbis.communicator.push.handlers.ThemesNotificationHandler
import ru.gardetra.sbis.communicator.push.model.MessagePushModel
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.repository.model.PushCloudAction
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Пуш о сообщении и действие над пушами попадают к обработчику своего вида, один обработчик на вид.
 */
@RunWith(RobolectricTestRunner::class)
class MessageNotificationHandlerFactoryTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * flags is spliced right after the dialogUuid pair, so it must be empty or start with a comma;
     * for example `,"isMail":true` gives {"dialogUuid":"…","isMail":true}.
     */
    private fun push(flags: String) = MessagePushModel(
        PushNotificationMessage(
            PushType.NEW_MESSAGE, null, 0, 0L, 0L, 0L, null, null, "title", "text", null,
            PushCloudAction.NOTIFY, JSONObject("""{"dialogUuid":"${UUID.randomUUID()}"$flags}"""), JSONObject()
        )
    )

    @Test
    fun `pushes and actions reach the handler of their kind, which is reused`() {
        val handlers = mutableSetOf<MessageNotificationHandler>()

        // This push sets both isMail and isMessageSignRequest, and the result must still be the
        // mail handler.
        val mailPush = push(""","isMail":true,"isMessageSignRequest":true""")
        val mail = mailPush.handler(handlers, context)
        assertTrue(mail is MailNotificationHandler)
        // The chosen handler keeps the exact push model it was picked for as its current model.
        assertSame(mailPush, (mail as MailNotificationHandler).currentMessagePushModel)
        val crm = push(""","isOperatorsConsultationMessage":true""").handler(handlers, context)
        assertTrue(crm is CRMChatNotificationHandler)
        val themes = push("").handler(handlers, context)
        assertTrue(themes is ThemesNotificationHandler)
        // Without the "sign requests" menu item a sign request is an ordinary message.
        assertSame(themes, push(""","isMessageSignRequest":true""").handler(handlers, context))

        // Each subscription action must return the instance already created for its kind by the
        // pushes above.
        assertSame(mail, SubscribeOnMailNotification().handler(handlers, context))
        assertSame(crm, CRMSubscribeOnNotification().handler(handlers, context))
        assertSame(themes, SubscribeOnNotification().handler(handlers, context))
        // No push has produced a sign request handler yet, so this unsubscribe action is where one
        // first appears; the push below must then reuse it.
        val sign = UnsubscribeFromSignMessages().handler(handlers, context)
        assertTrue(sign is SignRequestNotificationHandler)

        // customizationOptions belongs to a plugin object shared by the whole test process, which
        // is why the option is set back to false in finally even when the assertion fails.
        val options = CommunicatorPushPlugin.customizationOptions
        options.appHasSignRequestMenuItem = true
        try {
            assertSame(sign, push(""","isMessageSignRequest":true""").handler(handlers, context))
        } finally {
            options.appHasSignRequestMenuItem = false
        }
    }
}
