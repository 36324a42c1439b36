/*
 * Turns certificate-issuance requests into calls on the caller's callbacks, fetching data from the
 * registry API and picking a callback by the returned RegistryStatus. The API comes in as a Lazy
 * and is only created on its first `value` access inside a request. Each request makes its API
 * call inside an `io` block, then chooses the callback inside a nested `main` block. An ERROR
 * status throws InfoException, and statuses a flow does not handle go to safeUnexpected.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.data

import javax.inject.Inject

import kotlin.Lazy

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.crypto_common.exception_utils.models.InfoException
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.text_utils.getValue
import ru.gardetra.sbis.cryptography.generated.RegistryResult
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi
import ru.gardetra.sbis.cryptography.generated.RegistryStatus
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RequestsInteractor
import ru.gardetra.sbis.e_signatures_decl.card.IssueType

/**
 * Реализация получения данных для запроса сертификатов.
 */
class RequestsInteractorImpl @Inject constructor(private val registrySignaturesApi: Lazy<RegistrySignaturesApi>) :
    RequestsInteractor {

    /**
     * SABY_QES answers false without touching the API. The other types each ask the API their own
     * question, and the Boolean from the `when` is what `io` returns.
     */
    override suspend fun checkIfCanIssue(type: IssueType): Boolean {
        return io {
            when (type) {
                IssueType.SABY_QES -> false
                IssueType.SABY_UES -> registrySignaturesApi.value.canCreateUnqualifiedPetitions()
                IssueType.GOSKEY_UNSPECIFIED -> registrySignaturesApi.value.canRegisterGoskey()
            }
        }
    }

    /**
     * Nothing is submitted to the registry here: only the Goskey link is read, and it is wrapped
     * in a RegistryResult so it can be dispatched like the other flows.
     */
    override suspend fun requestGoskey(
        onSuccess: (IssueType, RegistryResult) -> Unit,
        onPetitionExists: (IssueType, String?) -> Unit,
        onCertificateExists: (thumbprint: String?, orgId: Long?) -> Unit
    ) {
        io {
            val goskeyLink = registrySignaturesApi.value.goskeyLink
            // Only whether the link is non-blank is logged, never the link itself.
            log("Результат запроса ссылки Госключа: hasUrl=${!goskeyLink.isNullOrBlank()}")
            // The status is set here to OPEN_EXISTS_PETITION, so the `when` below hands the link
            // to onPetitionExists, which may receive null or blank.
            val result = RegistryResult(
                status = RegistryStatus.OPEN_EXISTS_PETITION,
                url = goskeyLink
            )
            val type = IssueType.GOSKEY_UNSPECIFIED
            main {
                when (result.status) {
                    RegistryStatus.SUCCESS -> onSuccess(type, result)
                    // ERROR calls no callback; it throws an InfoException carrying the result
                    // message as dialog data.
                    RegistryStatus.ERROR -> throw InfoException(
                        MessageData.DialogData(result.message.getValue())
                    )
                    RegistryStatus.OPEN_EXISTS_PETITION -> onPetitionExists(type, result.url)
                    RegistryStatus.OPEN_EXISTS_CERT -> onCertificateExists(
                        result.thumbprint,
                        result.contractorId
                    )
                    // Statuses this flow has no callback for are passed to safeUnexpected.
                    RegistryStatus.CONTRACTOR_REQUIRED,
                    RegistryStatus.PASSWORD_REQUIRED,
                    RegistryStatus.PASSWORD_INCORRECT,
                    RegistryStatus.DISPLAY_REVOKE_DIALOG,
                    RegistryStatus.DISPLAY_NFC_DIALOG -> result.safeUnexpected()
                }
            }
        }
    }

    override suspend fun requestUes(
        contractorId: Int?,
        onSuccess: (IssueType, RegistryResult) -> Unit,
        onContractorRequired: (List<Long>) -> Unit,
        onPetitionExists: (IssueType, String?) -> Unit,
        onCertificateExists: (thumbprint: String?, orgId: Long?) -> Unit
    ) {
        io {
            // A null contractorId is passed on as null; otherwise the Int is widened to Long.
            val result = registrySignaturesApi.value.issueInternalCertificate(contractorId?.toLong())
            log("Результат запроса на выпуск НЭП: status=${result.status}, contractorId=$contractorId")
            val type = IssueType.SABY_UES
            main {
                when (result.status) {
                    RegistryStatus.SUCCESS -> onSuccess(type, result)
                    RegistryStatus.ERROR -> throw InfoException(
                        MessageData.DialogData(result.message.getValue())
                    )
                    // A null `orgs` list reaches the callback as an empty list.
                    RegistryStatus.CONTRACTOR_REQUIRED -> onContractorRequired(result.orgs.orEmpty())
                    RegistryStatus.OPEN_EXISTS_PETITION -> onPetitionExists(type, result.url)
                    RegistryStatus.OPEN_EXISTS_CERT -> onCertificateExists(
                        result.thumbprint,
                        result.contractorId
                    )
                    // The password, revoke and NFC statuses have no callback in this flow, so they
                    // go to safeUnexpected.
                    RegistryStatus.PASSWORD_REQUIRED,
                    RegistryStatus.PASSWORD_INCORRECT,
                    RegistryStatus.DISPLAY_REVOKE_DIALOG,
                    RegistryStatus.DISPLAY_NFC_DIALOG -> result.safeUnexpected()
                }
            }
        }
    }

    /**
     * Embeds the result's string form in the message given to safeIse.
     */
    private fun RegistryResult.safeUnexpected() {
        safeIse("Unexpected result: $this.")
    }
}
