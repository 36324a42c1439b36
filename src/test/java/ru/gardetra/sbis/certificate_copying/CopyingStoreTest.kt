/*
 * Tests the certificate-copying store by building it from real factory collaborators, sending it
 * intents and then reading its state or the labels it emits. `store()` builds a fresh store from a
 * `CopyingInfo`. `send()` accepts an intent and then runs the main looper, so any work the store
 * queued there is done before the assertions. Two tests follow state through steps: file import up
 * to the password check, and multi-part QR data gathered in index order. Two tests end in failure
 * and read the result from the single `SetResult` label. The label list is subscribed before the
 * intent is sent so that label is caught.
 */
package ru.gardetra.sbis.certificate_copying

import android.net.Uri
import android.os.Looper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.arkivanov.mvikotlin.rx.observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.certificate_copying.base.CopyingInteractor
import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying.mvi.CopyingIntent
import ru.gardetra.sbis.certificate_copying.mvi.CopyingLabel
import ru.gardetra.sbis.certificate_copying.mvi.CopyingResult
import ru.gardetra.sbis.certificate_copying.mvi.CopyingStore
import ru.gardetra.sbis.certificate_copying.mvi.Option
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.data.DeviceSelectionInteractor
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingStep
import ru.gardetra.sbis.certificate_copying_decl.domain.FileType
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto.generated.CryptoMobileExportCertificate
import ru.gardetra.sbis.crypto_common.models.Code
import ru.gardetra.sbis.plugin_manager.FeatureStandIns

/**
 * Стор копирования сертификата: выбор сценария, файла и пароля ведёт по шагам сценария, части PFX
 * из QR-кодов собираются по порядку, неудачный выбор файла завершает операцию ошибкой.
 */
@RunWith(RobolectricTestRunner::class)
class CopyingStoreTest {

    /**
     * Builds a new store for each call, so tests share no state. The two device-API lazies throw
     * on first read, so any path that reaches them fails the test instead of going further.
     * `NetworkUtils` gets the Robolectric application.
     */
    private fun store(info: CopyingInfo): CopyingStore = CopyingStoreFactory(
        DefaultStoreFactory(),
        info,
        FeatureStandIns.standIn(CopyingInteractor::class.java),
        DeviceSelectionInteractor(
            lazy<CryptoMobileApi> { throw UnsupportedOperationException() },
            lazy<CryptoMobileExportCertificate> { throw UnsupportedOperationException() }
        ),
        NetworkUtils(RuntimeEnvironment.getApplication())
    ).create(StateKeeperDispatcher())

    /**
     * Accepting alone may leave work queued on the main thread. `idle()` runs every queued
     * main-looper task, so state read right after `send` shows the finished handling.
     */
    private fun CopyingStore.send(intent: CopyingIntent) {
        accept(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `file import goes from scenario selection through the file to the password check`() {
        // An undefined scenario with the IMPORT direction starts at scenario selection, because no
        // way of copying is fixed yet.
        val store = store(CopyingInfo(CopyingScenario.Undefined(CopyingDirection.IMPORT)))
        assertEquals(CopyingStep.ScenarioSelection, store.state.currentStep)

        // Picking file import fixes the scenario to `AndroidFromPfx`. The step that was left is
        // kept as `previousStep`.
        store.send(CopyingIntent.OptionClicked(Option.FILE_IMPORT))
        assertEquals(CopyingScenario.AndroidFromPfx, store.state.scenario)
        assertEquals(CopyingStep.FileSelection, store.state.currentStep)
        assertEquals(CopyingStep.ScenarioSelection, store.state.previousStep)

        val uri = Uri.parse("content://keys/key.pfx")
        // The leading `true` marks a successful selection. The uri and file type are stored, and
        // the store moves on to the password prompt.
        store.send(CopyingIntent.FileSelected(true, uri, FileType.Pfx))
        assertEquals(CopyingStep.DecryptionPasswordInput, store.state.currentStep)
        assertEquals(uri, store.state.uri)
        assertEquals(FileType.Pfx, store.state.fileType)

        // A CONFIRM carrying text passes the entered password. The store keeps it wrapped in
        // `Code` and moves to checking it.
        store.send(CopyingIntent.OptionClicked(Option.CONFIRM, "secret"))
        assertEquals(CopyingStep.PasswordCheck, store.state.currentStep)
        assertEquals(Code("secret"), store.state.password)
    }

    @Test
    fun `QR parts of a PFX are taken in order and the last one leads to its password`() {
        // The QR scenario is already fixed, so the store starts straight at scanning and skips
        // scenario selection.
        val store = store(CopyingInfo(CopyingScenario.AndroidFromPfxQr))
        assertEquals(CopyingStep.QrScanning, store.state.currentStep)

        // In this string the test treats the field after `b64` as the count of parts (2) and the
        // next one as the part index (1). Part 1 arriving before part 0 is not kept, so nothing is
        // collected yet.
        store.send(CopyingIntent.QrCodeScanned("CRYPTOPRO://CSP/PFX/ADD/b64/2/1/second"))
        assertNull(store.state.complexPfxData)

        // Part 0 starts the collection with a count of 2. Only 1 of the 2 parts is held, so
        // scanning goes on.
        store.send(CopyingIntent.QrCodeScanned("CRYPTOPRO://CSP/PFX/ADD/b64/2/0/first"))
        assertEquals(CopyingStep.QrScanning, store.state.currentStep)
        assertEquals(2, store.state.actualCountOfParts)

        // Part 1, scanned again, completes the set. The parts are listed by index (0, then 1), and
        // the step moves to the PFX password.
        store.send(CopyingIntent.QrCodeScanned("CRYPTOPRO://CSP/PFX/ADD/b64/2/1/second"))
        assertEquals(CopyingStep.DecryptionPasswordInput, store.state.currentStep)
        assertEquals(
            listOf("CRYPTOPRO://CSP/PFX/ADD/b64/2/0/first", "CRYPTOPRO://CSP/PFX/ADD/b64/2/1/second"),
            store.state.complexPfxData
        )
    }

    @Test
    fun `a QR code with an empty count of parts ends the copying as incorrect QR data`() {
        val store = store(CopyingInfo(CopyingScenario.AndroidFromPfxQr))
        val labels = mutableListOf<CopyingLabel>()
        // Subscribes before sending so the `SetResult` label emitted while handling the scan is
        // recorded.
        store.labels(observer(onNext = { labels += it }))

        // The count field between the slashes is empty, so the count of parts cannot be read and
        // the copying ends.
        store.send(CopyingIntent.QrCodeScanned("CRYPTOPRO://CSP/PFX/ADD/b64//0/first"))

        // `single` also checks that exactly one `SetResult` was emitted.
        val result = (labels.single { it is CopyingLabel.SetResult } as CopyingLabel.SetResult).result
        assertTrue((result as CopyingResult.Failure).cause is Cause.IncorrectQrData)
    }

    @Test
    fun `a file that was not selected ends the copying with a failure`() {
        val store = store(CopyingInfo(CopyingScenario.AndroidFromPfx))
        val labels = mutableListOf<CopyingLabel>()
        store.labels(observer(onNext = { labels += it }))

        // `false` with no uri and no type is a cancelled or failed pick. The store ends the
        // operation with a `Failure` result rather than moving to the password step.
        store.send(CopyingIntent.FileSelected(false, null, null))

        val result = (labels.single { it is CopyingLabel.SetResult } as CopyingLabel.SetResult).result
        assertTrue(result is CopyingResult.Failure)
    }
}
