/*
 * Drives the NFC media store through intent sequences and compares the labels it emits, written as
 * names. `labelsAfter` builds a store with an interactor whose request and cancel calls do nothing
 * and whose subscribe and fetch calls throw. So the tested paths must end without subscribing to
 * medium events or fetching a certificate. Every run starts with `ReadData` for the given params
 * and then the extra intents, and the main looper is run once after all of them. The tests cover
 * an unavailable NFC for a medium-waiting session and for a read-by-thumbprint session, and an
 * enabled NFC whose dialog is dismissed.
 */
package ru.gardetra.sbis.certificate_nfc_access.ui.mvi

import android.os.Looper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.arkivanov.mvikotlin.rx.observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.certificate_nfc_access.data.CryptoMobileCertificateMapper
import ru.gardetra.sbis.certificate_nfc_access.domain.interactors.NfcMediaInteractor
import ru.gardetra.sbis.certificate_nfc_access.domain.models.NfcRequestParams
import ru.gardetra.sbis.certificate_nfc_access_decl.NfcProviderType
import ru.gardetra.sbis.crypto.generated.NfcResult
import ru.gardetra.sbis.crypto.generated.OnCryptoMobileApiEventCallback
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_common.nfc_utils.NfcStatus
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Сценарий NFC-носителя: ожидание носителя сообщает "не найден", если NFC недоступен или ожидание
 * отменено; чтение сертификата по отпечатку при недоступном NFC только закрывается.
 */
@RunWith(RobolectricTestRunner::class)
class NfcMediaStoreTest {

    /**
     * Subscribing and fetching throw, so a path that reaches them fails the test. Requesting and
     * cancelling the search return at once.
     */
    private val interactor = object : NfcMediaInteractor {
        override suspend fun subscribeOnNfcMediaEvent(callback: OnCryptoMobileApiEventCallback): Subscription =
            error("not expected")
        override suspend fun requestNfcCertificates() = Unit
        override suspend fun cancelNfcCertificatesSearch() = Unit
        override suspend fun fetchNfcCertificate(thumbprint: String): NfcResult = error("not expected")
    }

    /**
     * Subscribes to labels before any intent so none are missed. Each `Notify` becomes "Notify
     * <event>" so the event is compared too. Other labels are reduced to their class simple names.
     */
    private fun labelsAfter(params: NfcRequestParams, vararg intents: NfcMediaIntent): List<String> {
        val store = NfcMediaStoreFactory(DefaultStoreFactory(), interactor, CryptoMobileCertificateMapper())
            .create(StateKeeperDispatcher())
        val labels = mutableListOf<NfcMediaLabel>()
        store.labels(observer(onNext = { labels += it }))
        store.accept(NfcMediaIntent.ReadData(params))
        intents.forEach(store::accept)
        // All intents are accepted first. A single `idle()` then runs every main-looper task they
        // queued.
        shadowOf(Looper.getMainLooper()).idle()
        return labels.map { if (it is NfcMediaLabel.Notify) "Notify ${it.event}" else it::class.java.simpleName }
    }

    @Test
    fun `unavailable NFC reports not found only to a session that waits for a medium`() {
        // With only a provider given, the session waits for a medium. Disabled NFC shows a
        // message, reports NotFound and then finishes.
        assertEquals(
            listOf("CheckNfcStatus", "ShowMessage", "Notify NotFound", "Finish"),
            labelsAfter(NfcRequestParams(NfcProviderType.RALVITOR), NfcMediaIntent.HandleNfcStatus(NfcStatus.NFC_DISABLED))
        )
        // The constructor is deprecated, hence the suppression. A thumbprint and the `true` flag
        // make this a read of one certificate instead of a medium wait.
        @Suppress("DEPRECATION")
        val read = NfcRequestParams(NfcProviderType.RALVITOR, Thumbprint("AB"), true)
        // With NFC absent, the read session is closed with a message but, unlike the medium wait,
        // gets no NotFound notification.
        assertEquals(
            listOf("CheckNfcStatus", "ShowMessage", "Finish"),
            labelsAfter(read, NfcMediaIntent.HandleNfcStatus(NfcStatus.NFC_ABSENT))
        )
    }

    @Test
    fun `enabled NFC shows the provider's dialog and a cancelled medium wait ends as not found`() {
        // Enabled NFC shows an info dialog. Dismissing it cancels the wait, which is reported as
        // NotFound and then finishes.
        assertEquals(
            listOf("CheckNfcStatus", "ShowInfoDialog", "Notify NotFound", "Finish"),
            labelsAfter(
                NfcRequestParams(NfcProviderType.RALVITOR),
                NfcMediaIntent.HandleNfcStatus(NfcStatus.NFC_ENABLED),
                NfcMediaIntent.Dismiss
            )
        )
    }
}
