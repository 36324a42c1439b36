/*
 * Checks that the CRM conversation plugin publishes, through its API, a fragment factory and an
 * activity provider that both use the chat parameters they are given. The test builds a
 * PluginManager with both plugins and calls registerPlugins, initialize and doAfterInitialize in
 * that order. Only then does it read the two providers from CRMConversationPlugin.api. The
 * fragment must keep the exact creation params it received. The intent must target
 * CRMConversationActivity and carry the open params under the "crm_chat_params" extra.
 */
package ru.gardetra.sbis.communicator.crm.conversation

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationActivity
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationFragment
import ru.gardetra.sbis.communicator.declaration.crm.model.CRMChatCreationParams
import ru.gardetra.sbis.communicator.declaration.crm.model.CRMChatOpenParams
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMConversationFragmentFactory
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMConversationProvider
import ru.gardetra.sbis.communicator_support_channel_list.di.SupportChannelListPlugin
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * CRM-диалог: реестр каналов поддержки получает от зарегистрированного плагина экран переписки
 * фрагментом и активностью с переданными параметрами чата.
 */
@RunWith(RobolectricTestRunner::class)
class CRMConversationPluginTest {

    @Test
    fun `the support channels get the CRM conversation screen from the registered plugin`() {
        val application = RuntimeEnvironment.getApplication()
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // SupportChannelListPlugin is registered alongside the CRM plugin, and a FeatureStandIns
        // built from both is passed in the same call.
        manager.registerPlugins(
            CRMConversationPlugin,
            SupportChannelListPlugin,
            FeatureStandIns(CRMConversationPlugin, SupportChannelListPlugin)
        )
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()
        // Kotlin's single throws if the API lists no entry or more than one entry of this type, so
        // a missing or duplicated feature fails the test here, before any assertion runs.
        val fragmentFactory = CRMConversationPlugin.api
            .single { it.type == CRMConversationFragmentFactory::class.java }
            .provider.get() as CRMConversationFragmentFactory
        val activityProvider = CRMConversationPlugin.api
            .single { it.type == CRMConversationProvider::class.java }
            .provider.get() as CRMConversationProvider
        // Random UUIDs make the equality checks below meaningful: the fragment and intent can only
        // match by carrying these very values through.
        val creation = CRMChatCreationParams(sourceId = UUID.randomUUID())
        val chatUuid = UUID.randomUUID()

        val fragment = fragmentFactory.createCRMConversationFragment(creation) as CRMConversationFragment
        val intent = activityProvider.getCRMConversationActivityIntent(CRMChatOpenParams(chatUuid))

        assertEquals(creation, fragment.params)
        assertEquals(CRMConversationActivity::class.java.name, intent.component?.className)
        // The extra is read by its string key and cast back to CRMChatOpenParams; a different key
        // gives null and a failed cast, and a different stored type throws ClassCastException.
        assertEquals(chatUuid, (intent.getSerializableExtra("crm_chat_params") as CRMChatOpenParams).chatUuid)
    }
}
