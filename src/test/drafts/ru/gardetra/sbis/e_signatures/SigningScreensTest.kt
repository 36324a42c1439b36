package ru.gardetra.sbis.e_signatures

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ru.gardetra.saby.my.NativeLibraryDirShadow
import ru.gardetra.saby.my.SbisApplication
import ru.gardetra.sbis.certificate_copying.CertificateCopyingPlugin
import ru.gardetra.sbis.certificate_copying.R as CopyingR
import ru.gardetra.sbis.certificate_copying.ui.CopyingActivity
import ru.gardetra.sbis.certificate_copying.ui.contract.CopyingFragment
import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingComponent
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario
import ru.gardetra.sbis.crypto_operation.DocumentSignPlugin
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.crypto_operation.decl.domain.signing.SigningData
import ru.gardetra.sbis.crypto_operation.signing.ui.DocumentSignActivity
import ru.gardetra.sbis.e_signatures.screens.card.presentation.CardActivity
import ru.gardetra.sbis.e_signatures.screens.card.presentation.CardFragment
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.RegistryFragment
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardIntentFactory
import ru.gardetra.sbis.e_signatures_decl.registry.SignaturesRegistryApi
import ru.gardetra.sbis.e_signatures_decl.registry.SignaturesRegistryConfig
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.master.certificate.MasterCertificatePlugin
import ru.gardetra.sbis.master.certificate.R as MasterR
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.master.certificate.ui.MasterCertificateActivity
import ru.gardetra.sbis.plugin_struct.Plugin

/**
 * Экраны подписей и сертификатов открываются так, как их соединяет приложение: [SbisApplication]
 * регистрирует плагины, их фичи открывают экраны поверх заглушки native-библиотеки (тот же @Config, что
 * у теста старта приложения); где экрану нужен CryptoPro, его заглушка отказывает (нет лицензии).
 * Тесты начинаются за охраной точек входа: когда инициализация приложения закончилась.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SigningScreensTest {

    @Before
    fun setUp() {
        // the app's init (the platform through the stand-in, then the plugins) runs in the background;
        // the entry-point guard holds the screens until it ends
        val status = EntryPointGuard.stateHolder.initStatus
        val deadline = System.currentTimeMillis() + 120_000
        while (status.value == InitStatus.NotInitialized && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        (status.value as? InitStatus.InitFailure)?.let { throw AssertionError(it.error, it.throwable) }
        assertEquals(InitStatus.InitCompleted, status.value)
    }

    @Test
    fun `the registry feature's fragment opens the signatures list`() {
        val api = feature<SignaturesRegistryApi>(ESignsPlugin)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val fragment = api.createFragment(SignaturesRegistryConfig(hasOwnFab = true))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()

        assertTrue(fragment is RegistryFragment)
        assertTrue(fragment.isResumed)
        assertNotNull(fragment.view?.findViewById(R.id.esignsRegistryList))
    }

    @Test
    fun `the card intent factory opens the certificate card`() {
        val context = RuntimeEnvironment.getApplication()
        val intent = feature<CertificateEntityCardIntentFactory>(ESignsPlugin)
            .newIntent(context, CertificateEntityCardConfig.Certificate.Preview(controllerId = null, cloudId = "cloud"))
        assertEquals(CardActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(CardActivity::class.java, intent).setup().get()
        activity.supportFragmentManager.executePendingTransactions()
        idle()

        val card = activity.supportFragmentManager.fragments.filterIsInstance<CardFragment>().single()
        assertNotNull(card.view)
    }

    @Test
    fun `the copying component opens the copying screen with its fragment`() {
        val factory = feature<CertificateCopyingComponent.Factory>(CertificateCopyingPlugin)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        factory.getCertificateCopyingComponent(host, CopyingInfo(CopyingScenario.Undefined(CopyingDirection.IMPORT), isOperationLaunchRequired = true))
        idle()
        val intent = shadowOf(host).nextStartedActivityForResult.intent

        val activity = Robolectric.buildActivity(CopyingActivity::class.java, intent).setup().get()
        activity.supportFragmentManager.executePendingTransactions()
        idle()

        val fragment = activity.supportFragmentManager.findFragmentById(CopyingR.id.certcopy_core_container)
        assertTrue(fragment is CopyingFragment)
        assertNotNull(fragment?.view)
    }

    @Test
    fun `the signing screen opens and, as CryptoPro reports no licence, ends without signing`() {
        val context = RuntimeEnvironment.getApplication()
        val intent = feature<DocumentSignProvider>(DocumentSignPlugin).contract
            .createIntent(context, SigningData.Accept(UUID.randomUUID(), "THUMB"))

        val activity = Robolectric.buildActivity(DocumentSignActivity::class.java, intent).setup().get()
        awaitFinishing(activity)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun `the master certificate screen opens and, as CryptoPro reports no licence, tells so and closes`() {
        val context = RuntimeEnvironment.getApplication()
        val intent = feature<MasterCertificateProvider>(MasterCertificatePlugin).getGenerateIntent(context, UUID.randomUUID())

        val activity = Robolectric.buildActivity(MasterCertificateActivity::class.java, intent!!).setup().get()
        assertNotNull(activity.findViewById(MasterR.id.certificate_master_content_container))
        awaitFinishing(activity)

        assertTrue(activity.isFinishing)
        assertEquals(context.getString(MasterR.string.certificate_master_dialog_unknown_error), ShadowToast.getTextOfLatestToast())
    }

    private inline fun <reified T> feature(plugin: Plugin<*>): T =
        plugin.api.single { it.type == T::class.java }.provider.get() as T

    /** CryptoPro's stand-in answers on a background thread; its answer comes back to the main thread. */
    private fun awaitFinishing(activity: Activity) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
