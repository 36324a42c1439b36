/*
 * Checks that a label the store produces while nothing observes its labels still reaches the first
 * observer that subscribes later. The test sends HandleConfigured and drains the main looper so
 * the certificate check finishes with no subscriber. It then subscribes, sends HandleConfigured
 * again for the next start, and drains again. Exactly one ShowMobileSignatureApproval carrying the
 * same params must arrive, so a lost label fails the test, and so does a second copy from the
 * repeated intent.
 */
package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.mvi

import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.arkivanov.mvikotlin.rx.observer
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.CertificateInteractor
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.MobileSignatureApprovalParams

/**
 * Стор мобильного подтверждения подписи: результат проверки сертификата доходит до контроллера.
 */
@RunWith(RobolectricTestRunner::class)
class MobileSignatureApprovalStoreTest {

    @Test
    fun `a check result published while the screen was stopped reaches it on the next start`() {
        val params = MobileSignatureApprovalParams.DocumentCard(UUID.randomUUID(), UUID.randomUUID(), "СлужЗап", null)
        val interactor = object : CertificateInteractor {
            // The stub always reports the certificate as present, so the check has a positive
            // outcome to publish.
            override suspend fun checkIfCertificateIsPresent(thumbprint: Thumbprint?) = true
        }
        val store = MobileSignatureApprovalStoreFactory(DefaultStoreFactory(), params, interactor).create()

        // First start, then the screen stops before the check ends: the label has no collector.
        store.accept(MobileSignatureApprovalIntent.HandleConfigured)
        // Idling the main looper runs everything the store posted there, so the check completes
        // before anyone subscribes.
        ShadowLooper.idleMainLooper()
        val labels = mutableListOf<MobileSignatureApprovalLabel>()
        store.labels(observer(onNext = { labels += it }))
        store.accept(MobileSignatureApprovalIntent.HandleConfigured)
        ShadowLooper.idleMainLooper()

        // Whole-list equality fails on an empty list as well as on a duplicate label.
        assertEquals(listOf(MobileSignatureApprovalLabel.ShowMobileSignatureApproval(params)), labels)
    }
}
