/*
 * Runs the conversation screen under a full SbisApplication with NativeLibraryDirShadow and native
 * graphics. openConversation first waits for awaitInit, then reads the ConversationProvider from
 * the plugin API and adds the created fragment to a FragmentActivity. settle alternates idling the
 * main looper with 50 ms sleeps, and each test sets a deadline two minutes ahead. The tests cover
 * sending typed text, quoting by swipe through ConversationSwipeToQuoteCallback, and the input
 * hint. The hint is driven through the fragment's private messagePanelController, which is read by
 * reflection.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.saby.my.awaitInit
import ru.gardetra.saby.my.NativeLibraryDirShadow
import ru.gardetra.saby.my.SbisApplication
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationFragment
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationSwipeToQuoteCallback
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.message_panel.viewModel.livedata.hint.MessagePanelHintConfig

/**
 * Панель ввода экрана переписки: показывает текст, с которым открыта переписка; набранный текст по кнопке
 * отправки уходит контроллеру сообщений (стенд-ин отвечает успехом), и панель очищает поле ввода; сообщение,
 * процитированное свайпом, становится тем, на которое панель отвечает; подсказка поля ввода меняется, когда
 * панель выключают и снова включают сведениями о переписке.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConversationMessagePanelTest {

    @Test
    fun `the conversation screen shows the message panel and sends the typed text`() {
        // The deadline is 120 000 ms, two minutes from now; it bounds the polling loop below.
        val deadline = System.currentTimeMillis() + 120_000
        // новый диалог, открытый с участником и текстом (как отчёт о пуш-уведомлениях)
        val fragment = openConversation(deadline) {
            getConversationFragment(participantsUuids = arrayListOf(UUID.randomUUID()), text = "Отчёт")
        }

        val panel = fragment.requireView().findViewById<MessagePanel>(R.id.communicator_conversation_message_panel)!!
        assertEquals(View.VISIBLE, panel.visibility)
        // The panel starts with the text the conversation was opened with.
        assertEquals("Отчёт", panel.currentText)
        // append keeps the starting text, so the text sent is "Отчёт готов".
        panel.editTextView.append(" готов")
        panel.findViewById<View>(ru.gardetra.sbis.message_panel.R.id.message_panel_send_button_view)!!.performClick()
        // This polls with settle(1), about 50 ms per round, until the panel clears its text or the
        // deadline passes; in the latter case the assertion below fails.
        while (panel.currentText.isNotEmpty() && System.currentTimeMillis() < deadline) settle(1)

        assertEquals("", panel.currentText)
    }

    @Test
    fun `a swipe far enough on a quotable message makes the panel answer it`() {
        val fragment = openConversation(System.currentTimeMillis() + 120_000) {
            getConversationFragment(dialogUuid = UUID.randomUUID())
        } as ConversationFragment
        // Both messages are quotable, but the second one has the ERROR sync status.
        fragment.showMessages(listOf(
            Message(UUID.randomUUID(), textModel = "Привет", quotable = true),
            Message(UUID.randomUUID(), textModel = "Не ушло", quotable = true, syncStatus = SyncStatus.ERROR)
        ))
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.communicator_conversation_messages)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        // The list is laid out at 1080×1920 px so that view holders exist for adapter positions 0
        // and 1.
        list.layout(0, 0, 1080, 1920)
        val quotable = list.findViewHolderForAdapterPosition(0)!!
        val callback = ConversationSwipeToQuoteCallback()
        // Non-zero movement flags mean the callback lets this holder be swiped.
        assertNotEquals(0, callback.getMovementFlags(list, quotable))
        // The message with ERROR sync status gets no movement flags, even though it is quotable.
        assertEquals(0, callback.getMovementFlags(list, list.findViewHolderForAdapterPosition(1)!!))
        val input = fragment.requireView().findViewById<MessagePanel>(R.id.communicator_conversation_message_panel)!!
            .editTextView

        // A 100 px swipe to the left is too short, so the input must stay unfocused.
        swipe(callback, list, quotable, -100f)
        assertFalse(input.hasFocus())
        // A 500 px swipe is far enough: the message becomes the one the panel answers, and the
        // input takes focus. The quoting threshold therefore lies between 100 and 500 px for this
        // list width.
        swipe(callback, list, quotable, -500f)
        assertTrue(input.hasFocus())
    }

    @Test
    fun `the input hint follows the panel being disabled and enabled again`() {
        val dialogUuid = UUID.randomUUID()
        val fragment = openConversation(System.currentTimeMillis() + 120_000) {
            getConversationFragment(dialogUuid = dialogUuid)
        } as ConversationFragment
        // The field is read by its name string, so renaming messagePanelController in
        // ConversationFragment makes this throw NoSuchFieldException.
        val controller = ConversationFragment::class.java.getDeclaredField("messagePanelController")
            .apply { isAccessible = true }.get(fragment) as MessagePanelController<*, *, *>
        val input = fragment.requireView().findViewById<MessagePanel>(R.id.communicator_conversation_message_panel)!!
            .editTextView
        val enabledHint = fragment.getString(ru.gardetra.sbis.design.message_panel.R.string.design_message_panel_enter_message_hint)
        val disabledHint = fragment.getString(ru.gardetra.sbis.message_panel.R.string.message_panel_error_data_receive)

        // The config pairs the hint for an enabled panel with the hint for a disabled one; the
        // first is expected right after it is set.
        controller.updateHintConfig(MessagePanelHintConfig(
            ru.gardetra.sbis.design.message_panel.R.string.design_message_panel_enter_message_hint,
            ru.gardetra.sbis.message_panel.R.string.message_panel_error_data_receive
        ))
        assertEquals(enabledHint, input.hint?.toString())
        // disable switches the input to the disabled hint.
        controller.disable()
        assertEquals(disabledHint, input.hint?.toString())
        // Passing conversation info for the open dialog enables the panel again, which brings the
        // enabled hint back.
        controller.setConversationInfo(CoreConversationInfo(conversationUuid = dialogUuid))
        assertEquals(enabledHint, input.hint?.toString())
    }

    /** Свайп ячейки [holder] на [dX] и её возврат на место. */
    private fun swipe(
        callback: ConversationSwipeToQuoteCallback,
        list: RecyclerView,
        holder: RecyclerView.ViewHolder,
        dX: Float
    ) {
        // The first call draws the holder shifted by dX while the finger is down. The second draws
        // it back at 0 with the finger up. clearView then ends the gesture, as happens when a
        // touch ends.
        callback.onChildDraw(Canvas(), list, holder, dX, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
        callback.onChildDraw(Canvas(), list, holder, 0f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, false)
        callback.clearView(list, holder)
    }

    /** Дождаться запуска приложения и открыть экран переписки, созданный [create]. */
    private fun openConversation(deadline: Long, create: ConversationProvider.() -> Fragment): Fragment {
        // awaitInit runs before the plugin API is read, so the provider is taken from the fully
        // started application.
        awaitInit()
        val provider = CommunicatorSbisConversationPlugin.api
            .single { it.type == ConversationProvider::class.java }
            .provider.get() as ConversationProvider
        // create is an extension lambda on the provider, so each test picks its own
        // getConversationFragment arguments.
        val fragment = provider.create()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Ten rounds give the new screen at least 500 ms and ten looper idles to settle.
        settle(10)
        return fragment
    }

    /**
     * Each round idles the main looper and then sleeps 50 ms, so results posted to it in the
     * meantime run in the next round.
     */
    private fun settle(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
}
