package ru.gardetra.sbis.communicator.sbis_conversation

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.saby.my.NativeLibraryDirShadow
import ru.gardetra.saby.my.SbisApplication
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.toolbox_decl.init.InitToolsHolder
import ru.gardetra.sbis.toolbox_decl.init.NotInitialized

/**
 * Панель ввода экрана переписки: показывает текст, с которым открыта переписка; набранный текст по кнопке
 * отправки уходит контроллеру сообщений (стенд-ин отвечает успехом), и панель очищает поле ввода.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConversationMessagePanelTest {

    @Test
    fun `the conversation screen shows the message panel and sends the typed text`() {
        val deadline = System.currentTimeMillis() + 120_000
        while (InitToolsHolder.appInitializationState == NotInitialized && System.currentTimeMillis() < deadline) {
            settle(1)
        }
        val provider = CommunicatorSbisConversationPlugin.api
            .single { it.type == ConversationProvider::class.java }
            .provider.get() as ConversationProvider
        // новый диалог, открытый с участником и текстом (как отчёт о пуш-уведомлениях)
        val fragment = provider.getConversationFragment(participantsUuids = arrayListOf(UUID.randomUUID()), text = "Отчёт")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle(10)

        val panel = fragment.requireView().findViewById<MessagePanel>(R.id.communicator_conversation_message_panel)!!
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals("Отчёт", panel.currentText)
        panel.editTextView.append(" готов")
        panel.findViewById<View>(ru.gardetra.sbis.message_panel.R.id.message_panel_send_button_view)!!.performClick()
        while (panel.currentText.isNotEmpty() && System.currentTimeMillis() < deadline) settle(1)

        assertEquals("", panel.currentText)
    }

    private fun settle(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
}
