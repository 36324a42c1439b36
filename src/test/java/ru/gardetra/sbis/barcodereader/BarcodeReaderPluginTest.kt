/*
 * Starts the barcode reader screen the way the app would, but with a minimal application. The
 * entry point guard is fed an initializer that reports completion, and the camera permission is
 * granted. A `PluginManager` with only the barcode and storage plugins is initialized. The
 * feature's intent then launches the capture activity. The scanner fragment adds its capture child
 * on a timer, so the test polls the looper until that child appears. It then checks that the stub
 * container is hidden.
 */
package ru.gardetra.sbis.barcodereader

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.barcodereader.view.BarcodeCaptureActivity
import ru.gardetra.sbis.barcodereader.view.BarcodeCaptureHostFragment
import ru.gardetra.sbis.barcodereader.view.DefaultScannerFragment
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.ShadowApplicationStatistic
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.storage.StoragePlugin

/**
 * Сканер штрихкодов: фича зарегистрированного плагина открывает экран сканера; с разрешением на камеру
 * экран добавляет фрагмент сканирования и не показывает заглушку (камеры в песочнице нет).
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = BarcodeReaderPluginTest.TestApplication::class,
    shadows = [ShadowApplicationStatistic::class],
    instrumentedPackages = ["ru.gardetra.sbis.platform.generated"]
)
/**
 * `TestApplication` replaces the app's application class so the entry point guard has an entry
 * point. `ShadowApplicationStatistic` is installed as a shadow, and classes in the generated
 * platform package are instrumented by Robolectric.
 */
class BarcodeReaderPluginTest {

    /** Приложение-точка входа. */
    class TestApplication : Application(), EntryPointGuard.EntryPoint

    /** Инициализация приложения, которая уже закончилась. */
    private class CompletedInitializer : AppInitializer<Unit?> {
        /**
         * The status starts at `InitCompleted`, so the guard treats the application as already
         * initialized.
         */
        override val initStatus = MutableStateFlow<AppInitStateHolder.InitStatus>(AppInitStateHolder.InitStatus.InitCompleted)
        /**
         * The progress value is null and never needs user interaction, and both initialize calls
         * do nothing.
         */
        override val progressStatus = MutableStateFlow<Unit?>(null)
        override val progressHandler = object : AppInitializer.ProgressHandler<Unit?> {}
        override fun isProgressStatusRequireUserInteraction(progressStatus: Unit?): Boolean = false
        override fun initialize(application: Application, coroutineScope: CoroutineScope) = Unit
        override fun postInitialize(coroutineScope: CoroutineScope) = Unit
    }

    @Test
    fun `the barcode reader feature of the registered plugin opens the scanner screen`() {
        val application = RuntimeEnvironment.getApplication() as TestApplication
        // Must run before the plugin manager starts and before the activity is launched.
        EntryPointGuard.initializeApp(application, CompletedInitializer())
        // The camera permission is granted up front, so the screen can go straight to scanning.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA)
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // Only the barcode and storage plugins are registered. `FeatureStandIns` is built from
        // these two with `requiredOnly = true`.
        manager.registerPlugins(
            BarcodeReaderPlugin, StoragePlugin,
            FeatureStandIns(BarcodeReaderPlugin, StoragePlugin, requiredOnly = true)
        )
        manager.initialize(application, SbisThemedContext(application))
        // `doAfterInitialize` is called after `initialize`, following the manager's order.
        manager.doAfterInitialize()

        val feature = BarcodeReaderPlugin.api
            .single { it.type == BarcodeReaderFeature::class.java }
            .provider.get() as BarcodeReaderFeature
        val intent = feature.createIntentBarcodeCaptureActivity(application, BarcodeReaderParams(ManualInputStrategy.NONE))
        val activity = Robolectric.buildActivity(BarcodeCaptureActivity::class.java, intent).setup().get()

        // `single()` fails unless the activity hosts exactly one fragment, and the cast fails
        // unless it is the default scanner.
        val screen = activity.supportFragmentManager.fragments.single() as DefaultScannerFragment
        // Фрагмент сканирования добавляется по таймеру после onResume.
        repeat(100) {
            if (screen.childFragmentManager.findFragmentById(R.id.barcode_reader_container) == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertTrue(screen.childFragmentManager.findFragmentById(R.id.barcode_reader_container) is BarcodeCaptureHostFragment)
        // `requireViewById` throws if the stub container is missing. If it exists, it must be
        // hidden.
        assertFalse(screen.requireView().requireViewById<View>(R.id.barcode_reader_stub_container).isVisible)
    }
}
