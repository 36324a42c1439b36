/*
 * Wraps crypto API calls in suspend functions that run through io and turns each error flag in a
 * result into an InfoException carrying a popup message, with a common error text used when the
 * result has none. Certificate and attorney results are mapped into the selection models. A
 * power-of-attorney import opens an event subscription before the import call starts. If the
 * result says to wait, the coroutine suspends until the callback delivers an event, and the
 * subscription is always disabled afterwards. Statistics failures are only logged and never reach
 * the caller.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.data

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CompletableDeferred

import ru.gardetra.sbis.crypto_common.R
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_common.exception_utils.models.InfoException
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.subscription_utils.enabled
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_common.text_utils.getValue
import ru.gardetra.sbis.crypto_operation.features.selection2.base.CertificateData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.PoasData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor
import ru.gardetra.sbis.cryptography.generated.AttorneyResult
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CryptoEventData
import ru.gardetra.sbis.cryptography.generated.CryptoOperationResult
import ru.gardetra.sbis.cryptography.generated.CryptoStatus
import ru.gardetra.sbis.cryptography.generated.ICryptoApi
import ru.gardetra.sbis.cryptography.generated.OnImportMchdCallback
import ru.gardetra.sbis.cryptography.generated.PowerOfAttorney
import ru.gardetra.sbis.cryptography.generated.SelectionActionType
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

internal class SelectionInteractorImpl(private val cryptoApi: ICryptoApi) : SelectionInteractor {

    /**
     * Fails when the error flag is set or the link is null or blank, using the response message
     * directly without the common fallback text.
     */
    override suspend fun fetchPoaUrl(id: Long): String = io {
        val response = cryptoApi.getAttorneyLink(id)
        val url = response.attorneyLink
        if (response.error || url.isNullOrBlank()) {
            throw InfoException(MessageData.PopupData(response.message.getValue()))
        }
        url
    }

    override suspend fun fetchPoas(certificate: Certificate): PoasData = io {
        cryptoApi.getAttorneys(certificate)
            .apply(::throwOnError)
            .toPoasData()
    }

    override suspend fun fetchSelectionData(isFromCache: Boolean): SelectionData = io {
        cryptoApi.getCertificates(isFromCache)
            .apply(::throwOnError)
            .let {
                // Both certificate lists are mapped one by one, while petitions and organization
                // are passed through unchanged.
                SelectionData(
                    it.suitableCerts.map(::toCertificateData),
                    it.unsuitableCerts.map(::toCertificateData),
                    it.uesPetitions,
                    it.organization
                )
            }
    }

    override suspend fun importPoa(certificate: Certificate, id: String) {
        io { importPoa { cryptoApi.importMchdByUuid(id, certificate.inn) } }
    }

    override suspend fun importPoa(bytes: ByteArray) {
        io { importPoa { cryptoApi.importMchdFromFile(bytes) } }
    }

    override suspend fun sendStatistic(action: SelectionActionType) {
        io {
            // Cancellation is rethrown so the coroutine still stops, while any other failure is
            // only logged.
            try {
                cryptoApi.sendSelectionCertStatistic(action)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.log()
            }
        }
    }

    override suspend fun setCertificate(certificate: Certificate) {
        io { cryptoApi.setCertificate(certificate) }
    }

    override suspend fun setPoa(certificate: Certificate, poa: PowerOfAttorney): Certificate = io {
        // Returns the copy with the attorney attached, after the API has stored that same copy.
        certificate.copy(powerOfAttorney = poa).also {
            cryptoApi.setCertificate(it)
        }
    }

    private suspend fun importPoa(importAction: () -> AttorneyResult) {
        // Holds the first import event, because complete ignores any later values once it is set.
        val eventData = CompletableDeferred<CryptoEventData>()
        // Subscribing before the import call runs ensures that an event raised during the call is
        // not lost.
        val subscription = subscribeToPoaImport(eventData)
        try {
            importAction().apply { awaitImportIfNeeded(this, eventData) }
        } finally {
            // Runs on success, failure or cancellation alike, so the callback is never left
            // registered.
            subscription.disable()
        }
    }

    private fun subscribeToPoaImport(
        eventData: CompletableDeferred<CryptoEventData>
    ) = cryptoApi.onImportMchd()
        .subscribe(object : OnImportMchdCallback() {
            override fun onEvent(data: CryptoEventData) {
                eventData.complete(data)
            }
        })
        .enabled

    private suspend fun awaitImportIfNeeded(
        response: AttorneyResult,
        eventData: CompletableDeferred<CryptoEventData>
    ) {
        // When no event is expected, the result's own error flag decides the outcome.
        if (!response.waitEvent) {
            throwOnError(response)
            return
        }
        //Если ответ с подпиской на событие и статус ошибка (не null)
        val status = eventData.await()
        // Any status other than SUCCESS fails, using the event message or the common error text.
        if (status.status != CryptoStatus.SUCCESS) {
            throwInfoException(status.message?.getValue())
        }
    }

    // region Mappers

    private fun AttorneyResult.toPoasData() =
        PoasData(suitableAttorneys, unsuitableAttorneys)

    /**
     * The certificate's attached attorney becomes the single entry, or the list is empty when none
     * is attached.
     */
    private fun toCertificateData(certificate: Certificate) =
        CertificateData(certificate, PoasData(listOfNotNull(certificate.powerOfAttorney)))

    // endregion

    // region Errors

    private fun throwOnError(result: AttorneyResult) {
        if (result.error) {
            throwInfoException(result.message?.getValue())
        }
    }

    private fun throwOnError(result: CryptoOperationResult) {
        if (result.error) {
            throwInfoException(result.message?.getValue())
        }
    }

    /**
     * The Nothing return type lets callers treat this call as the end of the path.
     */
    private fun throwInfoException(message: PlatformSbisString?): Nothing =
        throw InfoException(
            MessageData.PopupData(message ?: R.string.crypto_common_error.getRes())
        )

    // endregion
}
