/*
 * Checks that a certificate check which completes while the activity is stopped still closes the
 * screen. The plugin's crypto providers are replaced with proxies. The interactor suspends on a
 * CompletableDeferred that the test completes by hand. The controller is attached to an activity
 * driven through create, start, stop and restart, with the main looper idled after the steps.
 */
package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.mvi

import androidx.appcompat.app.AppCompatActivity
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_operation.DocumentSignPlugin
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.CertificateInteractor
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.MobileSignatureApprovalParams
import ru.gardetra.sbis.cryptopro_config.CryptoProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Контроллер мобильного подтверждения подписи: результат проверки сертификата закрывает экран.
 */
@RunWith(RobolectricTestRunner::class)
class MobileSignatureApprovalControllerTest {

    @Test
    fun `a check that ends while the screen is stopped finishes the activity on the next start`() {
        // These assignments change DocumentSignPlugin.localCrypto, whose values outlive this test.
        DocumentSignPlugin.localCrypto.cryptoProProvider = FeatureProvider { standIn<CryptoProvider.CryptoPro>() }
        DocumentSignPlugin.localCrypto.ralvitorProvider = FeatureProvider { standIn<CryptoProvider.Ralvitor>() }
        val check = CompletableDeferred<Boolean>()
        val interactor = object : CertificateInteractor {
            // Suspends until check is completed, giving the test control of when the result
            // arrives.
            override suspend fun checkIfCertificateIsPresent(thumbprint: Thumbprint?) = check.await()
        }
        val params = MobileSignatureApprovalParams.DocumentCard(UUID.randomUUID(), UUID.randomUUID(), "СлужЗап", null)
        val store = MobileSignatureApprovalStoreFactory(DefaultStoreFactory(), params, interactor).create()
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
        // An AppCompat theme is set before create, as AppCompatActivity requires.
        val activity = screen.get().apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }
        MobileSignatureApprovalController(activity, null, null, store)

        screen.create().start()
        ShadowLooper.idleMainLooper()
        screen.stop()
        // The result arrives while the activity is stopped.
        check.complete(true)
        ShadowLooper.idleMainLooper()
        // restart brings the activity back through start, where the pending result is expected to
        // finish it.
        screen.restart()
        ShadowLooper.idleMainLooper()

        assertTrue(activity.isFinishing)
    }

    /** Провайдер, чьи методы ничего не делают; attach отдаёт пустую задачу. */
    private inline fun <reified T> standIn(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> Job() } as T
}
