/*
 * Opens the real ConversationFragment from the registered ConversationProvider and drives its
 * pinned-messages panel end to end. A message is pushed into the list, pinned through the
 * long-press actions menu, shown on the panel and then unpinned through the panel's button. Two
 * pinned messages are then set, and the same button is expected to open
 * ConversationSpecialMessagesFragment with a plural title for two. Because results arrive
 * asynchronously, each step polls the main looper until the expected state appears or a time limit
 * passes. The helpers lay out lists by hand and search view and fragment trees depth-first.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.special

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.Assert.assertEquals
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
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationOpenParams
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.sbis_conversation.CommunicatorSbisConversationPlugin
import ru.gardetra.sbis.communicator.sbis_conversation.R
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationFragment
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.PinnedMessagesPanelView
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data.PinnedMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.ConversationSpecialMessagesFragment
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_menu.view.item.MenuItemView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.profiles.generated.Person
import ru.gardetra.sbis.profiles.generated.PersonName

/**
 * Панель закреплённых сообщений экрана переписки: сообщение, закреплённое из меню его действий (контроллер
 * закреплённых сообщений стенд-ина отвечает успехом), показывается на панели с автором и текстом, а кнопка
 * панели открепляет его, а при нескольких закреплённых открывает их список.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConversationPinnedMessagesPanelTest {

    @Test
    fun `a message pinned from its actions menu shows in the pinned messages panel and several open their list`() {
        // Returns with the fragment attached and the looper settled for about half a second.
        val fragment = openConversation()
        // The panel starts hidden while nothing is pinned.
        val panel = fragment.requireView().findViewById<PinnedMessagesPanelView>(R.id.communicator_conversation_pinned_panel)!!
        assertEquals(View.GONE, panel.visibility)

        val author = Person(name = PersonName(last = "Иванов", first = "Иван"))
        // pinnable = true is needed for the actions menu to offer the pin item that pinFromMenu
        // clicks.
        fragment.showMessages(listOf(Message(UUID.randomUUID(), textModel = "Собрание в пятницу", pinnable = true, sender = author)))
        pinFromMenu(fragment, 0)
        // Polls until the panel appears or the shared deadline passes; the assertions below report
        // the timeout case.
        while (panel.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) settle(1)

        assertEquals(View.VISIBLE, panel.visibility)
        // The author text is expected as last name, then first name, separated by a space.
        assertEquals("Иванов Иван", text(panel, R.id.communicator_sbis_conversation_pinned_view_author_text))
        assertEquals("Собрание в пятницу", text(panel, R.id.communicator_sbis_conversation_pinned_view_message_text))

        // Кнопка панели с одним закреплённым сообщением открепляет его, и панель скрывается.
        panel.findViewById<View>(R.id.communicator_sbis_conversation_pinned_view_action_button)!!.performClick()
        // Waits for the hide that follows the unpin, bounded by the same shared deadline.
        while (panel.visibility == View.VISIBLE && System.currentTimeMillis() < deadline) settle(1)
        assertEquals(View.GONE, panel.visibility)

        // С несколькими закреплёнными сообщениями кнопка панели открывает экран их списка.
        fragment.showPinnedMessages(listOf(
            PinnedMessage(UUID.randomUUID(), "Иванов Иван", "Собрание в пятницу", 1L),
            PinnedMessage(UUID.randomUUID(), "Иванов Иван", "Отчёт к понедельнику", 2L)
        ))
        // With two messages, the same button is expected to open the list screen instead of
        // unpinning.
        panel.findViewById<View>(R.id.communicator_sbis_conversation_pinned_view_action_button)!!.performClick()
        var screen: ConversationSpecialMessagesFragment? = null
        // A separate 20-second limit, measured from this point, for the list screen to appear.
        val shown = System.currentTimeMillis() + 20_000
        // Loops until a list fragment is found and its view exists; find walks nested child
        // managers as well.
        while (screen?.view == null && System.currentTimeMillis() < shown) {
            settle(1)
            screen = find(fragment.childFragmentManager)
        }

        // requireViewById throws if the navigation view is missing. The cast fails if the content
        // is not a small title.
        val title = ViewCompat.requireViewById<SbisTopNavigationView>(screen!!.requireView(), R.id.conversation_pinned_messages_top_navigation)
            .content as SbisTopNavigationContent.SmallTitle
        // The expected title comes from the plural resource with quantity 2 and format argument 2,
        // so it follows the active resources instead of a fixed string.
        val expected = screen.resources.getQuantityString(ru.gardetra.sbis.communicator.design.R.plurals.communicator_pinned_message_title, 2, 2)
        assertEquals(expected, (title.title as PlatformSbisString.Value).string)
    }

    /**
     * Measured once when the test instance is created: 180 000 ms, that is three minutes, shared
     * by every wait that uses it, so later waits get whatever time is left.
     */
    private val deadline = System.currentTimeMillis() + 180_000

    /** Открыть переписку фрагментом, который даёт зарегистрированный провайдер. */
    private fun openConversation(): ConversationFragment {
        // Plugin init must finish before the provider is looked up.
        awaitInit()
        val provider = CommunicatorSbisConversationPlugin.api
            .single { it.type == ConversationProvider::class.java }
            .provider.get() as ConversationProvider
        // The cast throws if the provider returns another fragment type.
        val fragment = provider.getConversationFragment(ConversationOpenParams(UUID.randomUUID())) as ConversationFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Ten settle rounds, about 500 ms of sleep plus looper idling, let the conversation load
        // its first state.
        settle(10)
        return fragment
    }

    /** Закрепить сообщение в позиции [position] пунктом "Закрепить" меню его действий. */
    private fun pinFromMenu(fragment: ConversationFragment, position: Int) {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.communicator_conversation_messages)!!
        // Measured and laid out by hand so that getChildAt(position) returns a bound child view.
        layout(list)
        // A long press on the first TextView inside the item opens its actions menu.
        find(list.getChildAt(position), TextView::class.java)!!.performLongClick()
        settle(1)
        // `last` takes the most recently added container, which is the menu just opened.
        val menu = fragment.childFragmentManager.fragments.filterIsInstance<SbisContainerImpl>().last()
        // The menu's list lives in the dialog window's decor view, not in the fragment view. It is
        // laid out, and each child is cast to MenuItemView, so any other child type fails the
        // cast.
        val items = find(menu.dialog!!.window!!.decorView, RecyclerView::class.java)!!.also(::layout)
            .let { menuList -> (0 until menuList.childCount).map { menuList.getChildAt(it) as MenuItemView } }
        // `single` throws unless exactly one item carries the pin title.
        items.single { it.titleLayout.text.toString() == "Закрепить" }.performClick()
        settle(1)
    }

    /** Экран списка закреплённых сообщений среди фрагментов [manager] и их вложенных. */
    private fun find(manager: FragmentManager): ConversationSpecialMessagesFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? ConversationSpecialMessagesFragment ?: find(it.childFragmentManager) }

    private fun text(panel: View, id: Int) = panel.findViewById<SbisTextView>(id)!!.text.toString()

    private fun layout(view: View) {
        // Exact 1080×1920 specs give the list a fixed screen-sized area, so it creates child
        // views.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** Первое представление типа [type] в [view] или в его потомках. */
    private fun <V : View> find(view: View, type: Class<V>): V? =
        if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) }
        }

    /**
     * Each round idles the main looper, then sleeps 50 ms so background work can post results.
     */
    private fun settle(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
}
