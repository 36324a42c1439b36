/*
 * Checks that MessagePushModel reads dialogUuid and isMail from the push's JSON data. It also
 * checks that each handler's needToShow answers for whatever model is currently in
 * currentMessagePushModel. The mail handler shows a mail push. The CRM chat handler shows only
 * pushes flagged isOperatorsConsultationMessage. The themes handler hides a push whose
 * isAuthorBlocked flag is true. Handlers are built directly from the application context, not
 * through the handler factory.
 */
package ru.gardetra.sbis.communicator.push

import java.util.UUID
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.communicator.push.handlers.CRMChatNotificationHandler
import ru.gardetra.sbis.communicator.push.handlers.MailNotificationHandler
import ru.gardetra.sbis.communicator.push.handlers.ThemesNotificationHandler
import ru.gardetra.sbis.communicator.push.model.MessagePushModel
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.repository.model.PushCloudAction
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Пуш о сообщении разбирается в модель, и обработчик его вида решает, показывать ли его.
 */
@RunWith(RobolectricTestRunner::class)
class MessagePushShowTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * data is the whole JSON payload, so each call states every field it needs, dialogUuid
     * included.
     */
    private fun push(data: String) = MessagePushModel(
        PushNotificationMessage(
            PushType.NEW_MESSAGE, null, 0, 0L, 0L, 0L, null, null, "title", "text", null,
            PushCloudAction.NOTIFY, JSONObject(data), JSONObject()
        )
    )

    @Test
    fun `a parsed push is shown unless its author is blocked or it is not of the handler's kind`() {
        val dialog = UUID.randomUUID()

        val mail = push("""{"dialogUuid":"$dialog","isMail":true}""")
        assertEquals(dialog, mail.dialogUuid)
        assertTrue(mail.isMail)
        val mailHandler = MailNotificationHandler(context).apply { currentMessagePushModel = mail }
        assertTrue(mailHandler.needToShow())

        val crmHandler = CRMChatNotificationHandler(context)
        // The same CRM handler gets two models in turn; the opposite answers show that needToShow
        // judges the model set at the time of the call.
        crmHandler.currentMessagePushModel = push("""{"dialogUuid":"$dialog","isOperatorsConsultationMessage":true}""")
        assertTrue(crmHandler.needToShow())
        crmHandler.currentMessagePushModel = push("""{"dialogUuid":"$dialog"}""")
        assertFalse(crmHandler.needToShow())

        val themesHandler = ThemesNotificationHandler(context)
        themesHandler.currentMessagePushModel =
            push("""{"dialogUuid":"$dialog","messageUuid":"${UUID.randomUUID()}","isAuthorBlocked":true}""")
        assertFalse(themesHandler.needToShow())
    }
}
