/*
 * Starts `ClientDetailsPlugin` in a `PluginManager` and takes its `ClientCardFeature` from the api
 * entries. The test asks the feature for an intent and for a fragment for the same random client
 * id. It checks that the intent targets `ClientCardActivity` with a view mode and no client type.
 * It checks that the fragment's arguments hold a view mode with the type that was passed in.
 */
package ru.gardetra.sbis.client_details

import android.app.Application
import android.content.Intent
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.client_details.ui.ClientCardActivity
import ru.gardetra.sbis.client_details.ui.card.model.ClientScreenMode
import ru.gardetra.sbis.clients_detail.ClientCardFeature
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Карточка клиента: зарегистрированный [ClientDetailsPlugin] открывает через [ClientCardFeature] карточку
 * просмотра того клиента, которого у него просят.
 */
@RunWith(RobolectricTestRunner::class)
class ClientDetailsPluginTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun `registered plugin opens the card of the asked client`() {
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // The plugin is registered together with `FeatureStandIns(ClientDetailsPlugin)` before
        // `initialize`.
        manager.registerPlugins(ClientDetailsPlugin, FeatureStandIns(ClientDetailsPlugin))
        manager.initialize(application, SbisThemedContext(application))
        // `first` takes the first entry whose type is `ClientCardFeature`.
        val feature = ClientDetailsPlugin.api
            .first { it.type == ClientCardFeature::class.java }
            .provider.get() as ClientCardFeature
        val clientId = UUID.randomUUID()

        // Built with the application context, not an activity.
        val intent = feature.getClientCardIntent(application, clientId)
        val fragment = feature.getClientCardFragment(clientId, ClientType.COMPANY)

        // Only the component class name is compared.
        assertEquals(ClientCardActivity::class.java.name, intent.component?.className)
        // The intent carries the mode under "client_screen_mode_key", with the type left null.
        assertEquals(
            ClientScreenMode.View(clientId, type = null),
            intent.getParcelableExtra("client_screen_mode_key", ClientScreenMode::class.java)
        )
        // Открытие не из активити - в новой задаче.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The fragment carries the mode under "open_mode_key", keeping the `COMPANY` type it was
        // given.
        assertEquals(
            ClientScreenMode.View(clientId, type = ClientType.COMPANY),
            fragment.requireArguments().getParcelable("open_mode_key", ClientScreenMode::class.java)
        )
    }
}
