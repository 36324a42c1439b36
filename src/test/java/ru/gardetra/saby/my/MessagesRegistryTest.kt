package ru.gardetra.saby.my

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.communicator.common.data.theme.getNewStubItem
import ru.gardetra.sbis.communicator.generated.ConversationType
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationActivity
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeBottomCheckAction
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeFragment
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt

/**
 * Раздел «Сообщения» за входом: реестр диалогов и чатов показывает заголовок с вкладками, строку поиска и
 * кнопку новой переписки; нажатие на другую вкладку переключает реестр, набранный поиск уходит в фильтр
 * презентера, кнопка открывает экран новой переписки; долгое нажатие на диалог открывает панель массовых
 * действий, её «прочитать» отдаёт отмеченный диалог контроллеру диалогов; нажатие на диалог открывает его переписку,
 * с шапкой, чья кнопка «назад» её закрывает, и панелью ввода сообщения.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessagesRegistryTest {

    @Test
    fun `Messages shows the tabs, the search and the new-message action, which work`() {
        signIn("petrova")
        try {
            val app = RuntimeEnvironment.getApplication()
            val activity = mainScreen().get()
            tapTab(activity, app.getString(R.string.common_navigation_menu_item_messages))
            fun registry() = fragments(activity).filterIsInstance<ThemeFragment>().firstOrNull { it.isResumed }
            until("the registry") { registry()?.view != null }
            val registry = registry()!!
            val view = registry.requireView()
            settle()

            // the title with the dialogs and chats tabs, the search field and the new-message action
            val toolbar = view.findViewById<SbisTopNavigationView>(R.id.themes_registry_sbis_toolbar)!!
            val dialogs = app.getString(R.string.communicator_conversation_tab_dialogs)
            val chats = setOf(R.string.communicator_conversation_tab_chats, R.string.communicator_conversation_tab_channels).map(app::getString)
            until("the dialogs and chats tabs") { toolbar.isShown && texts(toolbar).contains(dialogs) && texts(toolbar).any(chats::contains) }
            val search = view.findViewById<SearchInput>(R.id.search_filter_panel)!!
            assertTrue("no search field", search.isShown)
            // it keeps the side inset of the other sections' search fields (the design's offset_m) from the screen's edges
            val inset = TypedValue().also { activity.theme.resolveAttribute(R.attr.offset_m, it, true) }.getDimension(app.resources.displayMetrics).toInt()
            val left = IntArray(2).also(search::getLocationInWindow)[0]
            assertEquals("the search field's side insets", listOf(inset, inset), listOf(left, activity.window.decorView.width - left - search.width))
            val fab = (activity as BottomBarProviderExt).mainFab
            assertTrue("no new-message action", fab.isShown)

            // a tap on the chats tab switches the registry to the chats
            assertEquals(ConversationType.DIALOG, registry.presenter.listFilter.buildFilter().themeType)
            views(toolbar).first { it.hasOnClickListeners() && texts(it).any(chats::contains) }.performClick()
            until("the chats registry") { registry.presenter.listFilter.buildFilter().themeType == ConversationType.CHAT }

            // the typed query goes to the presenter's filter (after the field's delay)
            views(search).filterIsInstance<TextInputView>().first().value = "Петров"
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            until("the query in the filter") { registry.presenter.listFilter.buildFilter().searchString == "Петров" }

            // on the dialogs tab the action opens the new conversation
            views(toolbar).first { it.hasOnClickListeners() && texts(it).contains(dialogs) }.performClick()
            until("the dialogs registry") { !registry.presenter.isChannelTab() }
            fab.performClick()
            assertEquals(ConversationActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

            // a long press on an unread dialog opens the check panel; its "read" button hands the dialog to
            // the dialog controller, and the answer corrects the dialog's counter (the stand-in lists no dialogs)
            val dialog = getNewStubItem().copy(uuid = UUID.randomUUID(), title = "Петров", unreadCount = 1)
            val list = view.findViewById<RecyclerView>(R.id.themes_registry_conversation_list_recycler_id)!!
            settle()
            registry.presenter.updateChangedItems(listOf(dialog), emptyList())
            settle()
            until("the dialog in the list") { list.childCount == 1 }
            list.getChildAt(0).performLongClick()
            val panel = view.findViewById<View>(R.id.themes_registry_dialog_check_panel)!!
            assertTrue("no check panel", panel.isShown)
            panel.findViewById<View>(ThemeBottomCheckAction.MARK_GROUP_AS_READ.id)!!.performClick()
            until("the dialog marked as read") { dialog.unreadCount == 0 }
            assertTrue("still in check mode", !registry.presenter.isCheckModeEnabled && registry.presenter.checkedItems.isEmpty())

            // out of check mode a tap on the dialog opens its conversation
            list.getChildAt(0).performClick()
            val conversation = shadowOf(app).nextStartedActivity
            assertEquals(ConversationActivity::class.java.name, conversation?.component?.className)
            assertEquals(dialog.uuid, conversation.extras?.getSerializable("dialog_uuid"))

            // the opened conversation shows its toolbar, whose back button closes it, and its message panel
            val opened = Robolectric.buildActivity(ConversationActivity::class.java, conversation).setup().get()
            settle()
            val top = views(opened.window.decorView).filterIsInstance<SbisTopNavigationView>().single()
            assertTrue("no toolbar with a back button", top.findViewById<View>(R.id.top_navigation_back_btn)!!.isShown)
            assertTrue("no message panel", opened.findViewById<View>(R.id.message_panel_edit_text_view)!!.isShown)
            views(top).first { it.hasOnClickListeners() }.performClick()
            until("the conversation closed") { opened.isFinishing }
        } finally {
            signOut()
        }
    }

    private fun settle() = repeat(20) { idle(); Thread.sleep(50) }
}
