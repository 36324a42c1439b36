/*
 * Drives a real ConversationFragment inside a Robolectric FragmentActivity. Plugins are registered
 * and initialized, and the ConversationProvider from the plugin API builds a new-dialog intent
 * whose extras create the fragment. One outgoing "Привет" message is shown, and a long press on
 * its text opens the actions menu as an SbisContainerImpl child fragment. The tests read the
 * menu's item views, copy the text to the clipboard, and click an item left without an adapter
 * position. They also call the messageActions function directly on messages that differ by author,
 * pin state, text and service object.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communicator.base.conversation.data.model.MessageAction
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationFragment
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationMessageActionsMenu
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_menu.view.item.MenuItemView
import ru.gardetra.sbis.design.design_menu.viewholders.MenuAdapter
import ru.gardetra.sbis.design.message_view.MessageViewPlugin
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Меню сообщения переписки: долгое нажатие на сообщение открывает меню его действий, «Копировать» кладёт текст
 * сообщения в буфер обмена; набор действий зависит от сообщения.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationMessageActionsMenuTest {

    @Test
    fun `a long press on a message shows its actions and copy puts its text to the clipboard`() {
        val application = RuntimeEnvironment.getApplication()
        // Every child of the laid-out menu list is cast to MenuItemView, so any other view type
        // among them throws ClassCastException.
        val items = openActionsMenu().let { menuList -> (0 until menuList.childCount).map { menuList.getChildAt(it) as MenuItemView } }
        // The titles are compared as an ordered list, so reordering the actions for this outgoing
        // text message fails here.
        assertEquals(listOf("Копировать", "Информация", "Удалить у меня"), items.map { it.titleLayout.text.toString() })

        // The first item is "Копировать", as the assertion above has just fixed the order.
        items.first().performClick()
        val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // primaryClip!! throws if the click put nothing on the clipboard.
        assertEquals("Привет", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun `нажатие на пункт меню сразу после замены пунктов, до раскладки, не роняет меню`() {
        val menuList = openActionsMenu()
        val item = menuList.getChildAt(0)

        // Пункты меню заменены, раскладки ещё не было: пункт ещё на экране, но позиции в адаптере у него нет.
        (menuList.adapter as MenuAdapter).setItems(emptyList(), menuList.context)
        // This confirms the stale state the test needs: the item view is still a child of the
        // list, but its view holder has NO_POSITION.
        assertEquals(RecyclerView.NO_POSITION, menuList.getChildViewHolder(item).bindingAdapterPosition)

        // There is no assertion after the click; the test passes only if clicking the stale item
        // throws nothing.
        item.performClick()
    }

    /** Открывает долгим нажатием меню действий сообщения «Привет» и возвращает разложенный список его пунктов. */
    private fun openActionsMenu(): RecyclerView {
        val application = RuntimeEnvironment.getApplication()
        // MessageViewPlugin is registered with the conversation plugin, and a FeatureStandIns
        // built from both goes into the same call.
        val plugins = arrayOf(CommunicatorSbisConversationPlugin, MessageViewPlugin)
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(*plugins, FeatureStandIns(*plugins))
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()
        val provider = CommunicatorSbisConversationPlugin.api
            .single { it.type == ConversationProvider::class.java }
            .provider.get() as ConversationProvider
        // With null and false arguments the provider builds a new-dialog intent; its extras become
        // the fragment's arguments on the next line.
        val intent = provider.getNewDialogConversationActivityIntent(null, null, null, false)
        val fragment = provider.getConversationFragment(intent.extras!!) as ConversationFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its view exists before showMessages and
        // findViewById run.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.showMessages(listOf(Message(UUID.randomUUID(), textModel = "Привет", outgoing = true)))
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.communicator_conversation_messages)!!
        // RecyclerView creates child views only during layout, so without this measure and layout,
        // at 1080×1920 px, getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Долгое нажатие на текст сообщения в облаке.
        find(list.getChildAt(0), TextView::class.java)!!.performLongClick()
        // Idling the main looper runs the tasks queued by the long press, so the menu fragment is
        // in place when it is looked up below.
        shadowOf(Looper.getMainLooper()).idle()

        // single() requires exactly one SbisContainerImpl among the child fragments.
        val menu = fragment.childFragmentManager.fragments.filterIsInstance<SbisContainerImpl>().single()
        // The menu list lives in the container dialog's window, so it is searched from the decor
        // view. It is then measured and laid out at 1000×2000 px so its item views exist for the
        // caller.
        return find(menu.dialog!!.window!!.decorView, RecyclerView::class.java)!!.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 2000)
        }
    }

    @Test
    fun `the actions depend on the author, the pin state, the text and the message kind`() {
        val foreign = Message(UUID.randomUUID(), textModel = "text")
        val ownPinned = Message(UUID.randomUUID(), outgoing = true, pinnable = true, isPinned = true)
        val ownUnpinned = Message(UUID.randomUUID(), outgoing = true, pinnable = true)
        val service = Message(UUID.randomUUID(), serviceObject = "{}")

        // A foreign message with text gets only copy and delete-for-me.
        assertEquals(
            listOf(MessageAction.COPY, MessageAction.DELETE_FOR_ME),
            ConversationMessageActionsMenu.messageActions(foreign, hasText = true)
        )
        // An own pinned message with text gets copy, unpin, info and delete-for-me, in that order.
        assertEquals(
            listOf(MessageAction.COPY, MessageAction.UNPIN, MessageAction.INFO, MessageAction.DELETE_FOR_ME),
            ConversationMessageActionsMenu.messageActions(ownPinned, hasText = true)
        )
        // With hasText false the COPY action drops out, and an unpinned pinnable message gets PIN
        // instead of UNPIN.
        assertEquals(
            listOf(MessageAction.PIN, MessageAction.INFO, MessageAction.DELETE_FOR_ME),
            ConversationMessageActionsMenu.messageActions(ownUnpinned, hasText = false)
        )
        // A message with a service object gets no actions even when hasText is true.
        assertEquals(emptyList<MessageAction>(), ConversationMessageActionsMenu.messageActions(service, hasText = true))
    }

    /** Первое представление типа [type] в [view] или в его потомках. */
    private fun <V : View> find(view: View, type: Class<V>): V? =
        if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) }
        }
}
