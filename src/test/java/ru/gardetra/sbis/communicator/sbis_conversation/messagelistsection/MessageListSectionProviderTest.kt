/*
 * Looks up the MessageListSectionProvider that the conversation plugin registers and asks it for a
 * section over a random conversation. The section goes into a MultiSectionAdapter on a
 * RecyclerView that a Host fragment owns. After the section is attached and the main looper has
 * settled, the test checks the section's type, the date-updater callback, an empty result with a
 * known tail and no reported errors. It then expects the controller's members action to start an
 * activity.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.messagelistsection

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import ru.gardetra.sbis.base_components.adapter.sectioned.MultiSectionAdapter
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListItem
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.communicator.declaration.MessageListSectionProvider
import ru.gardetra.sbis.communicator.sbis_conversation.CommunicatorSbisConversationPlugin
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.MessageListSection
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate

/**
 * Секция сообщений переписки в чужом экране (как у экрана нарушения): плагин переписки отдаёт
 * [MessageListSectionProvider], секция для переписки встаёт в список из секций и загружает её сообщения
 * через контроллер сообщений (стенд-ин библиотеки отвечает пустой страницей) без ошибок; контроллер секции
 * открывает участников переписки.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessageListSectionProviderTest {

    @Test
    fun `the conversation plugin's provider builds a message section that loads the conversation and opens its members`() {
        // Waits for application init, because the plugin API and its providers are read next.
        awaitInit()
        // `single` throws if the plugin exposes zero or several entries of this type.
        val provider = CommunicatorSbisConversationPlugin.api
            .single { it.type == MessageListSectionProvider::class.java }
            .provider.get() as MessageListSectionProvider
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Collects both overloads of showLoadingError, resource ids and strings alike, so any
        // reported error makes the list non-empty.
        val errors = mutableListOf<Any>()
        val errorDelegate = object : DisplayErrorDelegate {
            override fun showLoadingError(resId: Int) { errors += resId }
            override fun showLoadingError(message: String) { errors += message }
        }
        // Set only through the callback passed as the last argument; it stays null if the provider
        // never calls it.
        var dateViewUpdater: ListDateViewUpdater? = null

        val section = provider.getMessageListSection(
            host, UUID.randomUUID(), host, errorDelegate, null, null, 0
        ) { dateViewUpdater = it }
        // The section is installed as the adapter's only section before attachToView, so it
        // attaches to a list that already contains it.
        host.listView.adapter = MultiSectionAdapter<ListItem>().apply { setSections(listOf(section)) }
        section.attachToView()
        // Twenty rounds of idling the main looper with a 50 ms sleep give background loading at
        // least one second to post results back.
        settle(20)

        assertTrue(section is MessageListSection)
        assertNotNull(dateViewUpdater)
        assertTrue(section.isAttachedToView)
        // With an empty first page, the controller is expected to report the end of the list as
        // known.
        assertTrue(section.controller.knownTail())
        assertEquals(0, section.itemCount)
        assertEquals(emptyList<Any>(), errors)

        section.controller.showConversationMembers()
        // nextStartedActivity returns the intent that the shadow recorded, or null if no activity
        // was started.
        assertNotNull(shadowOf(activity).nextStartedActivity)
    }

    /** Владелец списка из секций. */
    class Host : Fragment(), ListSectionHolder {

        /**
         * Null until onCreateView runs.
         */
        private var list: RecyclerView? = null

        /**
         * Creates the RecyclerView in code with a vertical LinearLayoutManager and keeps it for
         * getListView.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }.also { list = it }

        /**
         * Throws if called before the view has been created.
         */
        override fun getListView(): RecyclerView = list!!
    }

    /**
     * Each round runs all due main-looper tasks, then sleeps 50 ms so work on other threads can
     * post more.
     */
    private fun settle(times: Int) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
}
