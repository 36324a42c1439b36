/*
 * Starts SbisApplication under Robolectric, waits until its initialization has finished, then
 * opens each signing and certificate screen through the feature its plugin exposes. Each test
 * checks the fragment, dialog, toast or finishing state the screen reaches. Every activity is
 * built through open, which records its controller so tearDown can pause, stop and destroy it.
 * Main-thread work runs only when idle drains the main looper. await and awaitFinishing poll a
 * condition between idle calls and short sleeps, because some answers arrive from background
 * threads.
 */
package ru.gardetra.sbis.e_signatures

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableFromCallable
import io.reactivex.plugins.RxJavaPlugins
import java.util.UUID
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ru.gardetra.saby.my.NativeLibraryDirShadow
import ru.gardetra.saby.my.SbisApplication
import ru.gardetra.sbis.certificate.request.CertificateRequestPlugin
import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.certificate.request.ui.CertificateRequestActivity
import ru.gardetra.sbis.certificate_activation.CertificateActivationPlugin
import ru.gardetra.sbis.certificate_activation_decl.CertificateActivationComponent
import ru.gardetra.sbis.certificate_activation_decl.domain.ActivationItem
import ru.gardetra.sbis.certificate_backup.CertificateBackupPlugin
import ru.gardetra.sbis.certificate_backup.ui.BackupFragment
import ru.gardetra.sbis.certificate_backup_decl.CertificatesBackupComponent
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
import ru.gardetra.sbis.cryptography.generated.AccessType
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptopro_config.CryptoProvider
import ru.gardetra.sbis.design.container.SbisContainerImpl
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
import ru.gardetra.sbis.pin_code.PinCodeFragment
import ru.gardetra.sbis.plugin_manager.FeatureStandIns.Companion.standIn
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.signature.authority.SignatureAuthorityPlugin
import ru.gardetra.sbis.signature.authority.decl.contractor.ContractorAuthoritiesIntentFactory
import ru.gardetra.sbis.signature.authority.list.presentation.ContractorAuthoritiesActivity
import ru.gardetra.sbis.signature.authority.list.presentation.ContractorAuthoritiesFragment

/**
 * Экраны подписей и сертификатов открываются так, как их соединяет приложение: [SbisApplication]
 * регистрирует плагины, их фичи открывают экраны поверх заглушки native-библиотеки (тот же @Config, что
 * у теста старта приложения); где экрану нужен CryptoPro, его заглушка отказывает (нет лицензии).
 * Тесты начинаются за охраной точек входа: когда инициализация приложения закончилась. Каждый тест
 * закрывает открытые им экраны, как их оставляет пользователь: плагины переживают приложение в общей
 * песочнице, и экран, оставленный открытым, держал бы их состояние (роутер копирования) для следующего теста.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SbisApplication::class, shadows = [NativeLibraryDirShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SigningScreensTest {

    /**
     * Holds the controllers of the activities a test opens, in opening order. JUnit creates a new
     * instance for each test method, so the list starts empty every time.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        // the app's init (the platform through the stand-in, then the plugins) runs in the background;
        // the entry-point guard holds the screens until it ends
        val status = EntryPointGuard.stateHolder.initStatus
        // The wait is capped at two minutes; after that the loop stops and the checks below report
        // whatever status was reached.
        val deadline = System.currentTimeMillis() + 120_000
        // The main looper is drained on each pass because initialization may post work back to the
        // main thread. The loop exits on any status other than NotInitialized, or at the deadline.
        while (status.value == InitStatus.NotInitialized && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        (status.value as? InitStatus.InitFailure)?.let { throw AssertionError(it.error, it.throwable) }
        assertEquals(InitStatus.InitCompleted, status.value)
    }

    @After
    fun tearDown() {
        // Each controller goes through pause, stop and destroy, the order an activity follows when
        // it is closed; idle then runs any work those callbacks posted.
        opened.forEach { it.pause().stop().destroy() }
        idle()
    }

    @Test
    fun `the registry feature's fragment opens the signatures list`() {
        val api = feature<SignaturesRegistryApi>(ESignsPlugin)
        // FragmentActivity is a bare host. Robolectric's setup takes it through create, start,
        // postCreate, resume and visible, so a fragment added to it can reach the resumed state.
        val host = open(FragmentActivity::class.java).setup().get()

        val fragment = api.createFragment(SignaturesRegistryConfig(hasOwnFab = true))
        // commitNow adds the fragment synchronously; idle then runs any main-thread work posted
        // while it started.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()

        assertTrue(fragment is RegistryFragment)
        assertTrue(fragment.isResumed)
        assertNotNull(fragment.view?.findViewById(R.id.esignsRegistryList))
    }

    @Test
    fun `the card intent factory opens the certificate card`() {
        val context = RuntimeEnvironment.getApplication()
        // A Preview config with a cloudId and no controllerId. The intent's target is checked
        // first, then the same intent opens the card.
        val intent = feature<CertificateEntityCardIntentFactory>(ESignsPlugin)
            .newIntent(context, CertificateEntityCardConfig.Certificate.Preview(controllerId = null, cloudId = "cloud"))
        assertEquals(CardActivity::class.java.name, intent.component?.className)

        val activity = open(CardActivity::class.java, intent).setup().get()
        // Runs any queued fragment transactions so that the CardFragment lookup below can see
        // them.
        activity.supportFragmentManager.executePendingTransactions()
        idle()

        // single requires exactly one CardFragment among the activity's top-level fragments.
        val card = activity.supportFragmentManager.fragments.filterIsInstance<CardFragment>().single()
        assertNotNull(card.view)
    }

    @Test
    fun `the card given a petition config it does not show closes without a crash`() {
        // the card takes no Petition.Unqualified config: it leaves at once and gets no controller factory
        val context = RuntimeEnvironment.getApplication()
        // The intent is built with CardActivity.getIntent directly, because the feature factory
        // would route an Unqualified petition with a url to WebActivity, as ESignsPluginTest
        // shows.
        val intent = CardActivity.getIntent(context, CertificateEntityCardConfig.Petition.Unqualified(url = "https://x.ru/petition"))

        val activity = open(CardActivity::class.java, intent).setup().get()
        idle()

        // The fragment must still have a view even though the activity is already finishing.
        val card = activity.supportFragmentManager.fragments.filterIsInstance<CardFragment>().single()
        assertNotNull(card.view)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `the copying component opens the copying screen with its fragment`() {
        val factory = feature<CertificateCopyingComponent.Factory>(CertificateCopyingPlugin)
        val host = open(FragmentActivity::class.java).setup().get()
        // The component starts CopyingActivity for a result from the host. Robolectric records
        // that start instead of launching it, so the intent is read back and opened by hand.
        factory.getCertificateCopyingComponent(host, CopyingInfo(CopyingScenario.Undefined(CopyingDirection.IMPORT), isOperationLaunchRequired = true))
        idle()
        val intent = shadowOf(host).nextStartedActivityForResult.intent

        val activity = open(CopyingActivity::class.java, intent).setup().get()
        activity.supportFragmentManager.executePendingTransactions()
        idle()

        // The copying screen's fragment is looked up by its container id, then checked for type.
        val fragment = activity.supportFragmentManager.findFragmentById(CopyingR.id.certcopy_core_container)
        assertTrue(fragment is CopyingFragment)
        assertNotNull(fragment?.view)
    }

    @Test
    fun `the backup component's show asks for access in its dialog`() {
        val factory = feature<CertificatesBackupComponent.Factory>(CertificateBackupPlugin)
        val host = open(FragmentActivity::class.java).setup().get()
        // show is expected to add a BackupFragment to the host's fragment manager, which holds the
        // dialog in its child manager under CERTBACKUP_DIALOG_TAG.
        val component = factory.getCertificatesBackupComponent(host)
        idle()
        component.show()
        idle()

        val backup = host.supportFragmentManager.fragments.filterIsInstance<BackupFragment>().single()
        val dialog = backup.childFragmentManager.findFragmentByTag("CERTBACKUP_DIALOG_TAG")
        assertTrue(dialog is SbisContainerImpl)
        assertTrue(dialog!!.isResumed)
    }

    @Test
    fun `the activation component asks for the SMS code of a certificate with a one-time password`() {
        val factory = feature<CertificateActivationComponent.Factory>(CertificateActivationPlugin)
        val host = open(FragmentActivity::class.java).setup().get()
        // An empty Fragment added to the host acts as the owner, because both the factory and show
        // take a fragment.
        val owner = Fragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, owner).commitNow()

        val component = factory.createCertificateActivationComponent(owner)
        // A certificate whose accessMethod is TEMPORARY_PASSWORD is the case under test, and it
        // should lead to the PIN code screen.
        component.show(owner, ActivationItem.Certificate(certificate = Certificate(accessMethod = AccessType.TEMPORARY_PASSWORD)))
        idle()

        // PinCodeFragment may sit at any depth below the owner, so fragments walks the child
        // managers recursively, and single requires exactly one match in the whole tree.
        val pinCode = fragments(owner).filterIsInstance<PinCodeFragment>().single()
        assertTrue(pinCode.isResumed)
    }

    @Test
    fun `the request screen opens and, as CryptoPro reports no licence, tells so in its error dialog`() {
        val context = RuntimeEnvironment.getApplication()
        // start returns a nullable intent; the !! below fails the test with a NullPointerException
        // if it returns null.
        val intent = feature<CertificateRequestFeature>(CertificateRequestPlugin).start(context, UUID.randomUUID(), "THUMB")

        val activity = open(CertificateRequestActivity::class.java, intent!!).setup().get()
        // The error dialog appears only after the answer from the background reaches the main
        // thread, so the test polls. After 30 seconds the lookups below fail on a missing dialog.
        await { activity.supportFragmentManager.findFragmentByTag("ERROR_DIALOG_TAG") != null }

        val dialog = activity.supportFragmentManager.findFragmentByTag("ERROR_DIALOG_TAG")
        assertTrue(dialog is SbisContainerImpl)
        assertTrue(dialog!!.isResumed)
    }

    @Test
    fun `the authorities intent factory opens the contractor's authorities list`() {
        val context = RuntimeEnvironment.getApplication()
        // The id and name are passed through unchanged; the test checks only that the list screen
        // opens and resumes.
        val intent = feature<ContractorAuthoritiesIntentFactory>(SignatureAuthorityPlugin)
            .createContractorAuthoritiesIntent(context, 7L, "Ромашка")

        val activity = open(ContractorAuthoritiesActivity::class.java, intent).setup().get()
        idle()

        val list = activity.supportFragmentManager.fragments.filterIsInstance<ContractorAuthoritiesFragment>().single()
        assertTrue(list.isResumed)
        assertNotNull(list.view)
    }

    @Test
    fun `the signing screen opens and, as CryptoPro reports no licence, ends without signing`() {
        val context = RuntimeEnvironment.getApplication()
        // The intent comes from the provider's activity result contract, built the same way a
        // caller registering for a result would build it.
        val intent = feature<DocumentSignProvider>(DocumentSignPlugin).contract
            .createIntent(context, SigningData.Accept(UUID.randomUUID(), "THUMB"))

        val activity = open(DocumentSignActivity::class.java, intent).setup().get()
        awaitFinishing(activity)

        assertTrue(activity.isFinishing)
        // RESULT_CANCELED is also an activity's default result code, so this holds whether or not
        // the screen calls setResult.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun `the master certificate screen opens and, as CryptoPro reports no licence, tells so and closes`() {
        val context = RuntimeEnvironment.getApplication()
        val intent = feature<MasterCertificateProvider>(MasterCertificatePlugin).getGenerateIntent(context, UUID.randomUUID())

        val activity = open(MasterCertificateActivity::class.java, intent!!).setup().get()
        // The content container is checked right after setup, before waiting, to show that the
        // screen was laid out before it closes.
        assertNotNull(activity.findViewById(MasterR.id.certificate_master_content_container))
        awaitFinishing(activity)

        assertTrue(activity.isFinishing)
        // ShadowToast records the toasts shown in this test; the latest one must be the master
        // screen's unknown-error string.
        assertEquals(context.getString(MasterR.string.certificate_master_dialog_unknown_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `back closes the certificate master even when the exit notification fails`() {
        val context = RuntimeEnvironment.getApplication()
        val intent = feature<MasterCertificateProvider>(MasterCertificatePlugin).getGenerateIntent(context, UUID.randomUUID())
        // cryptoProProvider is mutable shared state on the plugin. The current value is saved here
        // and put back in the outer finally, so later tests get it back even if this one fails.
        val cryptoPro = MasterCertificatePlugin.cryptoProProvider
        // КриптоПро, который не отвечает на подключение: экран закрывается только по «назад»
        MasterCertificatePlugin.cryptoProProvider = FeatureProvider { standIn(CryptoProvider.CryptoPro::class.java) }
        try {
            val activity = open(MasterCertificateActivity::class.java, intent!!).setup().get()
            // While back is handled, every ObservableFromCallable assembled is replaced by an
            // error, so the exit notification fails; all other observables pass through unchanged.
            RxJavaPlugins.setOnObservableAssembly { source ->
                if (source is ObservableFromCallable<*>) Observable.error<Unit>(IllegalStateException("notify")) else source
            }
            try {
                activity.onBackPressedDispatcher.onBackPressed()
            } finally {
                // The hook is global to RxJava, so it is cleared in finally right after the back
                // press, before awaiting, even if onBackPressed throws.
                RxJavaPlugins.setOnObservableAssembly(null)
            }
            // The activity must still reach finishing even though the notification failed.
            awaitFinishing(activity)

            assertTrue(activity.isFinishing)
        } finally {
            MasterCertificatePlugin.cryptoProProvider = cryptoPro
        }
    }

    /**
     * Robolectric.buildActivity only creates the controller, so callers still call setup. Adding
     * the controller to opened here lets tearDown close every activity a test opened.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).also { opened += it }

    /**
     * Depth-first: each child is listed before its own descendants, and the parent itself is not
     * included.
     */
    private fun fragments(parent: Fragment): List<Fragment> =
        parent.childFragmentManager.fragments.flatMap { listOf(it) + fragments(it) }

    /**
     * T is reified so T::class.java can be compared with each api entry's type; single fails when
     * there are zero or several matches.
     */
    private inline fun <reified T> feature(plugin: Plugin<*>): T =
        plugin.api.single { it.type == T::class.java }.provider.get() as T

    private fun awaitFinishing(activity: Activity) = await { activity.isFinishing }

    /** CryptoPro's stand-in answers on a background thread; its answer comes back to the main thread. */
    private fun await(condition: () -> Boolean) {
        // 30-second cap. On timeout, await returns without an error and the caller's assertions
        // report the failure.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
    }

    /**
     * Runs every task currently queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
