/*
 * Starts the NFC certificate plugin through a `PluginManager` and takes the plugin's
 * `NfcMediaComponent.Factory` from its api entries. The test asks that factory for a component on
 * a set-up activity, then checks the fragment it attached. It also checks that a second request on
 * the same activity returns the same component. The manager calls must run in order: register,
 * initialize, then `doAfterInitialize`.
 */
package ru.gardetra.sbis.certificate_nfc_access

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.certificate_nfc_access.ui.NfcMediaFragment
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcMediaComponent
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Доступ к сертификатам на NFC-носителях: зарегистрированный плагин отдаёт фабрику компонента,
 * который прикрепляет к экрану фрагмент чтения носителя.
 */
@RunWith(RobolectricTestRunner::class)
class CertificateNfcAccessPluginTest {

    @Test
    fun `the registered plugin attaches the NFC reading fragment to the screen`() {
        val application = RuntimeEnvironment.getApplication()
        // A fresh manager with a fake tracer, so the plugin is started in isolation for this test.
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(CertificateNfcAccessPlugin)
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()

        // `single` fails if the plugin exposes no entry, or more than one entry, for the factory
        // type.
        val factory = CertificateNfcAccessPlugin.api
            .single { it.type == NfcMediaComponent.Factory::class.java }
            .provider.get() as NfcMediaComponent.Factory
        // `setup()` takes the activity through its lifecycle to resumed, so fragment transactions
        // from the factory can commit.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val component = factory.getNfcMediaComponent(activity)
        // The attach may only be queued. Running pending transactions puts the fragment into the
        // `fragments` list read below.
        activity.supportFragmentManager.executePendingTransactions()

        // `single` checks that exactly one fragment was attached and that it is the NFC reading
        // fragment with a controller set.
        val fragment = activity.supportFragmentManager.fragments.single() as NfcMediaFragment
        assertNotNull(fragment.controller)
        // A second request for the same activity must return the same component instance.
        assertSame(component, factory.getNfcMediaComponent(activity))
        // Under Robolectric the component reports NFC as not enabled.
        assertFalse(component.checkIfNfcEnabled())
    }
}
