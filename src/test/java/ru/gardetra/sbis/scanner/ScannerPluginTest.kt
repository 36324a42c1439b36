/*
 * Checks the scanner plugin end to end. A PluginManager with a simple feature resolver and a fake
 * tracer registers the scanner, common-utils and storage plugins, plus FeatureStandIns built from
 * the same three, and then initializes. The ScannerIntentProvider taken from the scanner plugin's
 * api entries builds an intent, and Robolectric launches DocumentScannerActivity with it. The
 * activity must then hold one DocumentScannerFragment whose view has the snapshot button.
 */
package ru.gardetra.sbis.scanner

import android.view.View
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.scanner.ui.DocumentScannerActivity
import ru.gardetra.sbis.scanner.ui.DocumentScannerFragment
import ru.gardetra.sbis.storage.StoragePlugin

/**
 * Сканер документов: зарегистрированный плагин отдает [ScannerIntentProvider], и его интент открывает экран сканера.
 */
@RunWith(RobolectricTestRunner::class)
class ScannerPluginTest {

    @Test
    fun `the scanner intent of the registered plugin opens the scanner screen`() {
        val application = RuntimeEnvironment.getApplication()
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        manager.registerPlugins(
            ScannerPlugin, CommonUtilsPlugin, StoragePlugin,
            FeatureStandIns(ScannerPlugin, CommonUtilsPlugin, StoragePlugin)
        )
        // The api is read only after both initialize and doAfterInitialize have run.
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()

        // The entry is chosen by its declared type; single fails when no entry or more than one
        // entry has that type.
        val provider = ScannerPlugin.api
            .single { it.type == ScannerIntentProvider::class.java }
            .provider.get() as ScannerIntentProvider
        val intent = provider.getScannerActivityIntent(application, "request")
        // setup drives the activity through create, start and resume, so its fragment is attached
        // before the checks.
        val activity = Robolectric.buildActivity(DocumentScannerActivity::class.java, intent).setup().get()

        // single also fails unless the activity holds exactly one fragment.
        val fragment = activity.supportFragmentManager.fragments.single()
        assertTrue(fragment is DocumentScannerFragment)
        assertNotNull(fragment.requireView().findViewById<View>(R.id.snapshot_button))
    }
}
