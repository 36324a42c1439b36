package ru.gardetra.sbis.communicator.themes_registry

import androidx.fragment.app.FragmentActivity
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communicator.common.themes_registry.AddChatParticipantsIntentFactory
import ru.gardetra.sbis.communicator.communicator_host.CommunicatorHostPlugin
import ru.gardetra.sbis.communicator.declaration.host_factory.ThemesRegistryHostFragmentFactory
import ru.gardetra.sbis.communicator.declaration.model.CommunicatorRegistryType
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.ConversationListView
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeFragment
import ru.gardetra.sbis.design.recipient_selection.RecipientSelectionPlugin
import ru.gardetra.sbis.design.recipient_selection.ui.RecipientSelectionActivity
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Реестр тем: фичи зарегистрированного плагина открывают хост коммуникатора со списком диалогов
 * и выбор участников чата.
 */
@RunWith(RobolectricTestRunner::class)
class ThemesRegistryPluginTest {

    @Before
    fun setUp() {
        val application = RuntimeEnvironment.getApplication()
        val plugins = arrayOf(ThemesRegistryPlugin, CommunicatorHostPlugin, RecipientSelectionPlugin, CommonUtilsPlugin)
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(*plugins, FeatureStandIns(*plugins))
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()
    }

    private inline fun <reified T> feature(): T =
        ThemesRegistryPlugin.api.single { it.type == T::class.java }.provider.get() as T

    @Test
    fun `the registered plugin's host factory opens the host with the dialogs registry`() {
        val factory = feature<ThemesRegistryHostFragmentFactory>()
        val host = factory.createThemeHostFragment(CommunicatorRegistryType.DialogsRegistry(), null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, host)
            .commitNow()

        val registry = host.childFragmentManager.fragments.single()
        assertTrue(registry is ThemeFragment)
        val list = registry.requireView().findViewById<ConversationListView>(R.id.themes_registry_dialog_list_list_view)!!
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun `adding chat participants opens the recipient selection for that chat`() {
        val chat = UUID.randomUUID()
        val intent = feature<AddChatParticipantsIntentFactory>()
            .createAddChatParticipantsIntent(RuntimeEnvironment.getApplication(), chat)

        assertEquals(RecipientSelectionActivity::class.java.name, intent.component!!.className)
        @Suppress("DEPRECATION")
        val config = intent.getSerializableExtra("EXTRA_SELECTION_CONFIG") as RecipientSelectionConfig
        assertEquals(chat, (config.useCase as RecipientSelectionUseCase.AddChatParticipants).chatUuid)
    }
}
