/*
 * Builds the certificates list store through CertificatesListStoreFactory with
 * DefaultStoreFactory, interactor and host objects from FeatureStandIns, and NetworkUtils over the
 * Robolectric application. It then sends one certificate click. Labels are collected through an
 * observer. After the main looper runs, the only label must be an OpenScreen for the
 * power-of-attorney entry screen, built from the certificate's owner and thumbprint.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi

import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.arkivanov.mvikotlin.rx.observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen.SelectionScreen
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.PowerOfAttorney
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.plugin_manager.FeatureStandIns

/**
 * Список сертификатов: выбор сертификата, к которому ещё нужно ввести доверенность, открывает экран
 * её ввода, а не возвращает сертификат сразу.
 */
@RunWith(RobolectricTestRunner::class)
class CertificatesListStoreTest {

    @Test
    fun `сертификат без введённой доверенности открывает экран её ввода`() {
        // The store is created with a new StateKeeperDispatcher, which holds no saved state.
        val store = CertificatesListStoreFactory(
            DefaultStoreFactory(),
            lazyOf(FeatureStandIns.standIn(SelectionInteractor::class.java)),
            FeatureStandIns.standIn(SelectionHost::class.java),
            NetworkUtils(RuntimeEnvironment.getApplication())
        ).create(StateKeeperDispatcher())
        val labels = mutableListOf<CertificatesListLabel>()
        // Subscribes before accept, so a label emitted during the click is collected.
        store.labels(observer(onNext = { labels += it }))
        val certificate = Certificate(
            certificateThumbprint = "THUMB",
            owner = "Иванов Иван",
            powerOfAttorney = PowerOfAttorney(mCHDId = "")
        )

        store.accept(CertificatesListIntent.HandleCertificateClick(certificate))
        // Runs main-looper work so the click's handling finishes before the check.
        ShadowLooper.idleMainLooper()

        // Owner text goes into PlatformSbisString.Value and the thumbprint into Thumbprint,
        // matching the certificate's fields.
        val poaScreen = SelectionScreen.Enter.Poa(PlatformSbisString.Value("Иванов Иван"), Thumbprint("THUMB"))
        assertEquals(listOf(CertificatesListLabel.OpenScreen(poaScreen)), labels)
    }
}
