package ru.gardetra.sbis.edo.passage.passage_signing_info

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.certificate_selection_decl.CertificatesProvider
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingError
import ru.gardetra.sbis.certificate_selection_decl.domain.CertificatesLoadingResult
import ru.gardetra.sbis.mobile.docflow.generated.CertsForSign
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Поставщик сертификатов, доступных для подписания при прохождении этапа согласования.
 */
@Parcelize
class PassageSigningInfoCertificatesProvider(

    /** Идентификатор облака, представляющий собой идентификатор документа. */
    private val docCloudId: Long,

    /** Идентификатор облака, представляющий собой идентификатор события прохождения согласования. */
    private val eventCloudId: Long,

    /** Этап согласования, для которого запрашиваются доступные сертификаты. */
    private val passage: Passage
) : CertificatesProvider {

    /**
     * Преобразователь из [CertsForSign] в [CertificatesByAvailability]
     *
     * @receiver модель доступных идентификаторов сертификатов для скачивания
     * @return модель соответствия списков идентификаторов по статусу доступности
     */
    private fun CertsForSign.toCertificatesByAvailability(): CertificatesByAvailability =
        CertificatesByAvailability(
            acceptable.toSet(),
            unavailable.toSet(),
            unacceptable.toSet()
        )

    override suspend fun fetch(isFromCache: Boolean): CertificatesLoadingResult {
        // The controller request runs on the IO dispatcher, so the caller's thread is not held
        // while certificates are fetched.
        return withContext(Dispatchers.IO) {
            try {
                val certsForSign = IPassage.getCertsForSign(docCloudId, eventCloudId, passage)
                // Lists become sets, so duplicate certificate ids collapse and order is not kept.
                CertificatesLoadingResult.Success(certsForSign.toCertificatesByAvailability())
            } catch (e: CancellationException) {
                // Cancellation is rethrown so withContext finishes cancelled instead of reporting
                // it as a loading Failure.
                throw e
            } catch (e: NetworkException) {
                // Connectivity errors map to a dedicated error, with no server message.
                CertificatesLoadingResult.Failure(CertificatesLoadingError.NoInternetConnection)
            } catch (e: SbisException) {
                // The exception's user message is shown as is. Exceptions of other types are not
                // caught and reach the caller.
                CertificatesLoadingResult.Failure(CertificatesLoadingError.Common(e.errorUserMessage))
            }
        }
    }

}
