/*
 * Runs ActivationInteractorImpl.activate against ActivationCryptoApi, which records the duration
 * handed to activateCertificate and returns SUCCESS. MONTH_MINUTES is 43 200, above
 * Short.MAX_VALUE of 32 767. The recorded duration must be exactly Short.MAX_VALUE, so the
 * interactor has to cap the value before narrowing it to Short.
 */
package ru.gardetra.sbis.crypto_operation.features.activation.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.crypto_common.models.Code
import ru.gardetra.sbis.cryptography.generated.AttorneyResult
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CryptoOperationResult
import ru.gardetra.sbis.cryptography.generated.CryptoStatus
import ru.gardetra.sbis.cryptography.generated.CryptoUiHandler
import ru.gardetra.sbis.cryptography.generated.ICryptoApi
import ru.gardetra.sbis.cryptography.generated.OnAsyncCryptoOperationEvent
import ru.gardetra.sbis.cryptography.generated.OnFinishAsyncOperationEvent
import ru.gardetra.sbis.cryptography.generated.OnImportMchdEvent
import ru.gardetra.sbis.cryptography.generated.SelectionActionType

/**
 * Активация сертификата передаёт в Sdk срок действия, ограниченный диапазоном Short, а не обёрнутый при сужении.
 */
class ActivationInteractorImplTest {

    @Test
    fun `срок длиннее 32767 минут доходит до Sdk наибольшим, а не отрицательным`() {
        val api = ActivationCryptoApi()

        // activate is called inside runBlocking. The status it returns must be the SUCCESS given
        // by the api.
        val status = runBlocking { ActivationInteractorImpl(api).activate(Code("1234"), MONTH_MINUTES) }

        assertEquals(CryptoStatus.SUCCESS, status)
        // 43 200 capped to 32 767.
        assertEquals(Short.MAX_VALUE, api.period)
    }

    /** Sdk, который запоминает срок активации и отвечает успехом; прочее не вызывается. */
    private class ActivationCryptoApi : ICryptoApi() {
        /**
         * Stays null until activateCertificate runs, so null here would mean the call never
         * reached the api.
         */
        var period: Short? = null

        /**
         * Keeps the duration exactly as received, null included, so the test sees what the
         * interactor produced.
         */
        override fun activateCertificate(password: String, duration: Short?): CryptoStatus {
            period = duration
            return CryptoStatus.SUCCESS
        }

        override fun setUiHandler(uiHandler: CryptoUiHandler?) = Unit
        override fun resetUiHandler() = Unit
        override fun setCertificate(cert: Certificate) = Unit
        override fun getCertificate(): Certificate? = null
        /**
         * error throws IllegalStateException with UNUSED, so reaching any member like this fails
         * the test; members returning Unit or null accept calls without failing.
         */
        override fun getCertificates(fromCache: Boolean): CryptoOperationResult = error(UNUSED)
        override fun getAnySuitableCertificate(): CryptoOperationResult = error(UNUSED)
        override fun nextCertificate(): Certificate? = null
        override fun getAttorneys(cert: Certificate): AttorneyResult = error(UNUSED)
        override fun getAttorneyLink(attorneyId: Long): AttorneyResult = error(UNUSED)
        override fun importMchdByUuid(mchdUuid: String, inn: String): AttorneyResult = error(UNUSED)
        override fun importMchdFromFile(mchdFile: ByteArray): AttorneyResult = error(UNUSED)
        override fun executeOperation(): CryptoStatus = error(UNUSED)
        override fun cancelOperation(): CryptoOperationResult = error(UNUSED)
        override fun disposeOperation(): CryptoOperationResult = error(UNUSED)
        override fun resendRequest(): CryptoOperationResult = error(UNUSED)
        override fun resendSms(): CryptoOperationResult = error(UNUSED)
        override fun sendSelectionCertStatistic(action: SelectionActionType) = Unit
        override fun onAsyncCryptoOperation(): OnAsyncCryptoOperationEvent = error(UNUSED)
        override fun onFinishAsyncOperation(): OnFinishAsyncOperationEvent = error(UNUSED)
        override fun onImportMchd(): OnImportMchdEvent = error(UNUSED)
    }

    private companion object {
        /** 30 суток: при сужении до Short без ограничения дали бы -22336. */
        const val MONTH_MINUTES = 43_200
        /**
         * Message for members the test must never reach.
         */
        const val UNUSED = "не используется"
    }
}
