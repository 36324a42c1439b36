/*
 * Checks, in a plugin manager holding the themes-registry plugin and the plugins it relies on,
 * that the plugin's features produce working screens and intents. setUp registers and starts the
 * plugins; feature() then looks up one feature in ThemesRegistryPlugin.api by its type. The
 * participants tests also swap the plugin's common-component provider for a reflection proxy that
 * answers with a controller the test controls, and that controller records the filters it is asked
 * for. Screens are hosted in a Robolectric FragmentActivity and added with commitNow, so their
 * views exist as soon as the call returns.
 */
package ru.gardetra.sbis.communicator.themes_registry

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.Proxy
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent
import ru.gardetra.sbis.communicator.common.themes_registry.AddChatParticipantsIntentFactory
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationParticipantsFactory
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsIntentFactory
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode
import ru.gardetra.sbis.communicator.communicator_host.CommunicatorHostPlugin
import ru.gardetra.sbis.communicator.declaration.host_factory.ThemesRegistryHostFragmentFactory
import ru.gardetra.sbis.communicator.declaration.model.CommunicatorRegistryType
import ru.gardetra.sbis.communicator.generated.DataRefreshedThemeParticipantsControllerEvent
import ru.gardetra.sbis.communicator.generated.ThemeParticipantFolder
import ru.gardetra.sbis.communicator.generated.ThemeParticipantListItem
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsController
import ru.gardetra.sbis.communicator.generated.ThemeParticipantsFilter
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.ConversationListView
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ConversationSettingsActivity
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ConversationSettingsFragment
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeFragment
import ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.ConversationParticipantsActivity
import ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.ConversationParticipantsFragment
import ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.ParticipantsListView
import ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.adapter.ThemeParticipantsAdapter
import ru.gardetra.sbis.design.recipient_selection.RecipientSelectionPlugin
import ru.gardetra.sbis.design.recipient_selection.ui.RecipientSelectionActivity
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Реестр тем: фичи зарегистрированного плагина открывают хост коммуникатора со списком диалогов
 * и выбор участников чата.
 */
@RunWith(RobolectricTestRunner::class)
class ThemesRegistryPluginTest {

    @Before
    fun setUp() {
        // The order is required: plugins are registered, then initialized with the application and
        // a themed context, then doAfterInitialize runs; features are read only after all three
        // steps.
        val application = RuntimeEnvironment.getApplication()
        val plugins = arrayOf(ThemesRegistryPlugin, CommunicatorHostPlugin, RecipientSelectionPlugin, CommonUtilsPlugin)
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // Together with the four plugins, a FeatureStandIns built from the same plugins is
        // registered.
        manager.registerPlugins(*plugins, FeatureStandIns(*plugins))
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()
    }

    /**
     * Returns the provider value of the one api entry whose type is exactly T's class; single()
     * throws if there is no such entry or more than one. T must be reified so that T::class.java
     * is available at run time.
     */
    private inline fun <reified T> feature(): T =
        ThemesRegistryPlugin.api.single { it.type == T::class.java }.provider.get() as T

    @Test
    fun `the registered plugin's host factory opens the host with the dialogs registry`() {
        val factory = feature<ThemesRegistryHostFragmentFactory>()
        // The second argument is passed as null.
        val host = factory.createThemeHostFragment(CommunicatorRegistryType.DialogsRegistry(), null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow runs the transaction at once, so the host's child fragments can be read on the
        // next line without idling the looper.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, host)
            .commitNow()

        // single() also checks that the host holds exactly one child fragment.
        val registry = host.childFragmentManager.fragments.single()
        assertTrue(registry is ThemeFragment)
        val list = registry.requireView().findViewById<ConversationListView>(R.id.themes_registry_conversation_list_recycler_id)!!
        // Nothing is loaded in this setup, so the dialogs list is expected to be empty.
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun `adding chat participants opens the recipient selection for that chat`() {
        val chat = UUID.randomUUID()
        val intent = feature<AddChatParticipantsIntentFactory>()
            .createAddChatParticipantsIntent(RuntimeEnvironment.getApplication(), chat)

        // The intent names its target activity explicitly; the chat UUID goes inside the
        // serialized selection config.
        assertEquals(RecipientSelectionActivity::class.java.name, intent.component!!.className)
        // The one-argument getSerializableExtra is deprecated on newer Android versions; the
        // warning is suppressed.
        @Suppress("DEPRECATION")
        val config = intent.getSerializableExtra("EXTRA_SELECTION_CONFIG") as RecipientSelectionConfig
        assertEquals(chat, (config.useCase as RecipientSelectionUseCase.AddChatParticipants).chatUuid)
    }

    /** Контроллер участников переписки в общем компоненте коммуникатора отдаёт [items]; возвращает запрошенные фильтры. */
    private fun participantsControllerListing(vararg items: ThemeParticipantListItem): List<ThemeParticipantsFilter> {
        // Receives every filter the controller is asked for; this same list is returned, so
        // filters recorded later, while a screen loads, are visible to the caller.
        val requested = mutableListOf<ThemeParticipantsFilter>()
        val controller = object : ThemeParticipantsController() {
            override fun addParticipants(dialogUuid: UUID, participantsList: ArrayList<UUID>) = Unit
            override fun removeParticipants(dialogUuid: UUID, participantsList: ArrayList<UUID>) = Unit
            // Throws if called; the tests do not expect the screen to call it.
            override fun dataRefreshed(): DataRefreshedThemeParticipantsControllerEvent = throw UnsupportedOperationException()
            // refresh goes through list, so filters passed to refresh are recorded too and return
            // the same items.
            override fun refresh(filter: ThemeParticipantsFilter) = list(filter)
            override fun list(filter: ThemeParticipantsFilter): ListResult<ThemeParticipantListItem, HashMap<String, String>> {
                requested += filter
                return ListResult(arrayListOf(*items))
            }
        }
        val application = RuntimeEnvironment.getApplication()
        val standIn = FeatureStandIns.standIn(CommunicatorCommonComponent::class.java)
        // Reflection proxy: only getThemeParticipantsController and getContext are answered here,
        // every other method is forwarded to the object from FeatureStandIns. args is null for
        // methods without parameters, so an empty array is passed then.
        val component = Proxy.newProxyInstance(
            CommunicatorCommonComponent::class.java.classLoader,
            arrayOf(CommunicatorCommonComponent::class.java)
        ) { _, method, args ->
            when (method.name) {
                "getThemeParticipantsController" -> DependencyProvider.create { controller }
                "getContext" -> application
                else -> method.invoke(standIn, *(args ?: emptyArray()))
            }
        } as CommunicatorCommonComponent
        // Replaces the provider on the plugin object itself, which outlives this test instance.
        ThemesRegistryPlugin.communicatorCommonComponentProvider = FeatureProvider { component }
        return requested
    }

    /** Интент экрана участников переписки [conversation] от фичи плагина. */
    private fun participantsIntent(conversation: UUID, canAddParticipants: Boolean, isReadOnly: Boolean) =
        feature<ConversationParticipantsFactory>().createConversationParticipantsIntent(
            RuntimeEnvironment.getApplication(), conversation, true, canAddParticipants, isReadOnly, "Чат", null, null
        )

    /** Экран участников с аргументами интента [intent], показанный в активити. */
    private fun showParticipants(intent: android.content.Intent): ConversationParticipantsFragment {
        // The fragment is built from the intent's extras and added to a plain activity, so
        // ConversationParticipantsActivity itself is never started.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = ConversationParticipantsFragment.newInstance(intent.extras)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, screen)
            .commitNow()
        return screen
    }

    @Test
    fun `the participants factory opens the participants screen with the conversation's participants`() {
        val conversation = UUID.randomUUID()
        // A folder named "Отдел продаж" with the number 3; the test later checks that the bound
        // cell shows that name.
        val folder = ThemeParticipantFolder(UUID.randomUUID(), "Отдел продаж", 3)
        val requested = participantsControllerListing(ThemeParticipantListItem(themeParticipantFolder = folder))

        val intent = participantsIntent(conversation, canAddParticipants = false, isReadOnly = false)
        assertEquals(ConversationParticipantsActivity::class.java.name, intent.component!!.className)
        val screen = showParticipants(intent)
        val list = screen.requireView().findViewById<ParticipantsListView>(R.id.themes_registry_dialog_participants_list)!!
        val adapter = list.adapter as ThemeParticipantsAdapter
        // Loading finishes asynchronously: the loop idles the main looper and sleeps 10 ms until
        // the adapter has items or 5000 ms pass. On timeout the asserts below fail with an item
        // count of 0.
        val deadline = System.currentTimeMillis() + 5000
        while (adapter.itemCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // single() also checks that the controller was asked exactly once, with the conversation
        // as the theme.
        assertEquals(conversation, requested.single().theme)
        assertEquals(1, adapter.itemCount)
        // A view holder is created and bound by hand, so the cell's text can be read without
        // laying out the RecyclerView.
        val cell = adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, 0) }
        assertEquals("Отдел продаж", cell.view.text.toString())
    }

    @Test
    fun `participants can be added only where allowed and not read-only, through the recipient selection`() {
        // Installs a controller that lists nothing; the screens below need it to load but need no
        // items.
        participantsControllerListing()
        val conversation = UUID.randomUUID()
        // Each call shows a new participants screen in a new activity and returns its add button.
        fun addButton(canAdd: Boolean, readOnly: Boolean) = showParticipants(participantsIntent(conversation, canAdd, readOnly))
            .requireView().findViewById<android.view.View>(R.id.themes_registry_dialog_participants_add)!!

        // The button is visible only when adding is allowed and the chat is not read-only:
        // false/false and true/true give GONE, true/false gives VISIBLE.
        assertEquals(android.view.View.GONE, addButton(canAdd = false, readOnly = false).visibility)
        assertEquals(android.view.View.GONE, addButton(canAdd = true, readOnly = true).visibility)
        val add = addButton(canAdd = true, readOnly = false)
        assertEquals(android.view.View.VISIBLE, add.visibility)

        add.performClick()
        // Robolectric's shadow application records activities started from the app, so the click's
        // intent can be read here.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RecipientSelectionActivity::class.java.name, started.component!!.className)
        @Suppress("DEPRECATION")
        val config = started.getSerializableExtra("EXTRA_SELECTION_CONFIG") as RecipientSelectionConfig
        assertEquals(conversation, (config.useCase as RecipientSelectionUseCase.AddChatParticipants).chatUuid)
    }

    @Test
    fun `the chat settings intent of the registered plugin opens the settings screen of the new chat`() {
        // A new channel with no UUID yet, opened by an admin.
        val mode = ConversationSettingsMode.Channel(uuid = null, isNew = true, isDraft = false, isAdmin = true)
        val intent = feature<ConversationSettingsIntentFactory>()
            .createChatSettingsIntent(RuntimeEnvironment.getApplication(), mode)

        assertEquals(ConversationSettingsActivity::class.java.name, intent.component!!.className)
        @Suppress("DEPRECATION")
        val passed = intent.getParcelableExtra<ConversationSettingsMode>(ConversationSettingsActivity.CONVERSATION_SETTINGS_MODE)
        // The mode is expected to arrive through the parcelable extra equal to the one sent, and
        // the fragment built from it keeps it unchanged.
        assertEquals(mode, passed)
        assertEquals(mode, ConversationSettingsFragment.newInstance(passed!!).settingsMode)
    }
}
