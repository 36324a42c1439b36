/*
 * Checks that the conversation plugin, registered with MessageViewPlugin and initialized through a
 * PluginManager, publishes a ConversationProvider. That provider's new-dialog intent targets
 * ConversationActivity. getConversationFragment, given that intent's extras, returns exactly a
 * ConversationFragment, and once the fragment is added to a FragmentActivity its view contains the
 * messages RecyclerView.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationActivity
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationFragment
import ru.gardetra.sbis.design.message_view.MessageViewPlugin
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Экран переписки: зарегистрированный плагин отдаёт [ConversationProvider], интент которого ведёт на экран
 * переписки, а фрагмент по его аргументам открывается со списком сообщений.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationProviderTest {

    @Test
    fun `the registered plugin's conversation provider opens the conversation screen`() {
        val application = RuntimeEnvironment.getApplication()
        val plugins = arrayOf(CommunicatorSbisConversationPlugin, MessageViewPlugin)
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // A FeatureStandIns built from the same plugins is passed in the same registerPlugins
        // call.
        manager.registerPlugins(*plugins, FeatureStandIns(*plugins))
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()

        val provider = CommunicatorSbisConversationPlugin.api
            .single { it.type == ConversationProvider::class.java }
            .provider.get() as ConversationProvider
        // The null and false arguments with "text" request a new dialog; its extras are reused
        // below as the fragment's arguments.
        val intent = provider.getNewDialogConversationActivityIntent(null, null, "text", false)
        // extras!! throws if the provider built an intent with no extras.
        val fragment = provider.getConversationFragment(intent.extras!!)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so requireView below does not throw.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()

        assertEquals(ConversationActivity::class.java.name, intent.component?.className)
        // The classes are compared exactly, so a subclass of ConversationFragment would fail this
        // check.
        assertEquals(ConversationFragment::class.java, fragment.javaClass)
        assertNotNull(fragment.requireView().findViewById<RecyclerView>(R.id.communicator_conversation_messages))
    }
}
