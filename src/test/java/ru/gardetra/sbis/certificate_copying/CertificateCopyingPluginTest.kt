/*
 * Checks the wiring of CertificateCopyingPlugin from registration to screen launch. A
 * PluginManager registers the plugin with CommonUtilsPlugin and is initialised. The component
 * factory is then taken from the plugin's api list. The component is created for a fragment
 * activity host with an import operation, and the main looper is drained. The activity started for
 * a result must be CopyingActivity, carrying the same scenario and direction.
 */
package ru.gardetra.sbis.certificate_copying

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.certificate_copying.ui.CopyingActivity
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingComponent
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario
import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Копирование сертификата: зарегистрированный плагин отдаёт фабрику компонента, который по
 * подготовленной операции открывает экран копирования.
 */
@RunWith(RobolectricTestRunner::class)
class CertificateCopyingPluginTest {

    @Test
    fun `the registered plugin's component opens the copying screen for a prepared operation`() {
        val application = RuntimeEnvironment.getApplication()
        // The same plugin array is passed both to registration and to the FeatureStandIns
        // constructor.
        val plugins = arrayOf(CertificateCopyingPlugin, CommonUtilsPlugin)
        // SimpleFeatureResolver resolves the features, and Tracer.fake is passed as the manager's
        // tracer.
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(*plugins, FeatureStandIns(*plugins, requiredOnly = true))
        // Initialisation must come before the api provider is read below.
        manager.initialize(application, SbisThemedContext(application))

        // single requires exactly one api entry of the factory type and throws if there are none
        // or several.
        val factory = CertificateCopyingPlugin.api
            .single { it.type == CertificateCopyingComponent.Factory::class.java }
            .provider.get() as CertificateCopyingComponent.Factory
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // An undefined import scenario, with the flag that asks for the operation to be launched.
        val info = CopyingInfo(CopyingScenario.Undefined(CopyingDirection.IMPORT), isOperationLaunchRequired = true)
        factory.getCertificateCopyingComponent(host, info)
        // Runs work posted to the main looper, so any activity start triggered by creating the
        // component has taken place.
        shadowOf(Looper.getMainLooper()).idle()

        // The copying screen must have been started for a result. A plain startActivity would not
        // be recorded here.
        val started = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(CopyingActivity::class.java.name, started.component?.className)
        @Suppress("DEPRECATION")
        val passed = started.extras?.getParcelable<CopyingInfo>("CERTCOPY_INFO")
        // After passing through the intent, the scenario keeps its Undefined type and its import
        // direction.
        assertTrue(passed?.scenario is CopyingScenario.Undefined)
        assertEquals(CopyingDirection.IMPORT, passed?.scenario?.direction)
    }
}
