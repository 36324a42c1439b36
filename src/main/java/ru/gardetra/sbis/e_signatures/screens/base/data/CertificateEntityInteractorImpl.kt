/*
 * Wraps the registry and crypto APIs, which are resolved lazily on their first `.value` access,
 * behind suspend methods that run each blocking API call inside `io`. The methods that take
 * callbacks then switch to `main` and turn the `RegistryStatus` of the result into one of three
 * outcomes: a callback, an `InfoException` carrying dialog or popup data, or a `safeIse` report
 * for statuses that the operation should not produce. The other methods hand back the raw
 * `RegistryResult`, a `Boolean` or a `Subscription` for the caller to interpret. The class keeps
 * no state other than the two lazy API holders.
 */
package ru.gardetra.sbis.e_signatures.screens.base.data

import javax.inject.Inject

import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main
import ru.gardetra.sbis.crypto_common.exception_utils.models.InfoException
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_common.text_utils.getValue
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.CpType
import ru.gardetra.sbis.cryptography.generated.OnCertOperationCallback
import ru.gardetra.sbis.cryptography.generated.RegistryResult
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi
import ru.gardetra.sbis.cryptography.generated.RegistryStatus
import ru.gardetra.sbis.cryptography.generated.RevokeData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.shared_settings.AppSharedSettings

/**
 * Реализация интерактора сертификатов и запросов на выпуск
 */
class CertificateEntityInteractorImpl @Inject constructor(
    private val registrySignaturesApi: Lazy<RegistrySignaturesApi>,
    private val cryptoMobileApi: Lazy<CryptoMobileApi>
) : CertificateEntityInteractor {

    /**
     * Picks `readCert` or `readPetition` by `type`, and the `!!` turns a null answer into a
     * `NullPointerException` thrown out of the `io` block instead of returning null.
     */
    override suspend fun fetch(id: String, type: CpType): CertificateOrPetition {
        return io {
            when (type) {
                CpType.CERTIFICATE -> registrySignaturesApi.value.readCert(id)
                CpType.PETITION -> registrySignaturesApi.value.readPetition(id)
            }!!
        }
    }

    /**
     * Removes the entity from the cloud and reports the outcome on the main context. On success
     * `onSuccess` gets a message, on `ERROR` a dialog exception is thrown, and on every other
     * status a popup exception is thrown with a type-specific text.
     */
    override suspend fun delete(
        entity: CertificateOrPetition,
        onSuccess: (PlatformSbisString) -> Unit
    ) = io {
        val result = registrySignaturesApi.value.removeFromCloud(entity)
        main {
            when (result.status) {
                RegistryStatus.SUCCESS -> {
                    // The server's message wins when present; for example, a null message for a
                    // `PETITION` falls back to `esigns_petition_was_deleted`.
                    val resultMessage = result.message?.getValue() ?: when (entity.type) {
                        CpType.PETITION -> R.string.esigns_petition_was_deleted.getRes()
                        CpType.CERTIFICATE -> R.string.esigns_certificate_was_deleted.getRes()
                    }
                    onSuccess(resultMessage)
                }
                // Any status not named here, such as `PASSWORD_REQUIRED`, goes to the `else`
                // branch and shows the "not deleted" popup rather than a dialog.
                RegistryStatus.ERROR -> throw InfoException(MessageData.DialogData(message = result.message.getValue()))
                else -> {
                    val resultMessage = when (entity.type) {
                        CpType.PETITION -> R.string.esigns_petition_cannot_be_deleted
                        CpType.CERTIFICATE -> R.string.esigns_certificate_was_not_deleted
                    }.getRes()
                    throw InfoException(MessageData.PopupData(message = resultMessage))
                }
            }
        }
    }

    /**
     * Subscribes `callback` to certificate operation events on the IO context and returns the
     * `Subscription` that `subscribe` produced.
     */
    override suspend fun getSubscription(callback: OnCertOperationCallback): Subscription = io {
        registrySignaturesApi.value.onCertOperation().subscribe(callback)
    }

    override suspend fun getRevocationReasons(
        entity: CertificateOrPetition,
        onSuccess: (List<Reason>) -> Unit
    ) = io {
        // Takes the thumbprint from the nested certificate, and an entity without a certificate
        // sends an empty string to `getRevokeReasons`.
        val thumbprint = entity.certificate?.thumbprint.orEmpty()
        val reasons = registrySignaturesApi.value.getRevokeReasons(thumbprint)
        main {
            when (reasons.status) {
                RegistryStatus.SUCCESS -> {
                    // Builds each `Reason` from the first two components of a registry reason
                    // entry, in that order.
                    val handledReasons = reasons.reasons.map { Reason(it.component1(), it.component2()) }
                    onSuccess(handledReasons)
                }
                RegistryStatus.ERROR -> {
                    throw InfoException(
                        MessageData.DialogData(
                            message = reasons.header.getValue(),
                            description = reasons.message.getValue()
                        )
                    )
                }
                // The statuses listed here are not expected from a reasons request, so they are
                // reported through `safeIse` with the status named in the text.
                RegistryStatus.DISPLAY_REVOKE_DIALOG,
                RegistryStatus.CONTRACTOR_REQUIRED,
                RegistryStatus.OPEN_EXISTS_PETITION,
                RegistryStatus.OPEN_EXISTS_CERT,
                RegistryStatus.PASSWORD_REQUIRED,
                RegistryStatus.PASSWORD_INCORRECT,
                RegistryStatus.DISPLAY_NFC_DIALOG -> safeIse("Unexpected result status: ${reasons.status}.")
            }
        }
    }

    override suspend fun setReporting(
        entity: CertificateOrPetition,
        isEnabled: Boolean
    ): RegistryResult = io {
        // Unlike revocation, this uses the entity's own `thumbprint` and not the one on its
        // certificate, and it falls back to an empty string.
        val thumbprint = entity.thumbprint.orEmpty()
        registrySignaturesApi.value.setCertificateReportingState(
            thumbprint = thumbprint,
            state = isEnabled
        )
    }

    /**
     * Toggles pause for a local certificate found by thumbprint, and the registry's return value
     * is discarded.
     */
    override suspend fun pauseOrResume(thumbprint: String) {
        io {
            registrySignaturesApi.value.setPauseLocalCert(thumbprint)
        }
    }

    /**
     * Cloud variant that returns the raw `RegistryResult`, so the caller must handle every status
     * itself.
     */
    override suspend fun pauseOrResume(
        entity: CertificateOrPetition,
        password: String?
    ): RegistryResult = io {
        registrySignaturesApi.value.setPauseInCloud(
            ob = entity,
            password = password
        )
    }

    /**
     * Cloud variant that sends the result status to the given callbacks on the main context.
     */
    override suspend fun pauseOrResume(
        entity: CertificateOrPetition,
        password: String?,
        onSuccess: () -> Unit,
        onPasswordRequired: () -> Unit,
        onNfcRequired: () -> Unit
    ) = io {
        val result = registrySignaturesApi.value.setPauseInCloud(
            ob = entity,
            password = password
        )
        main {
            when (result.status) {
                RegistryStatus.SUCCESS -> onSuccess()
                // A wrong password is treated like a general error and shows the server message as
                // a popup.
                RegistryStatus.ERROR,
                RegistryStatus.PASSWORD_INCORRECT -> throw InfoException(MessageData.PopupData(message = result.message.getValue()))
                // A missing password or a required NFC step is passed to the caller's callbacks
                // instead of being thrown.
                RegistryStatus.PASSWORD_REQUIRED -> onPasswordRequired()
                RegistryStatus.DISPLAY_NFC_DIALOG -> onNfcRequired()
                RegistryStatus.CONTRACTOR_REQUIRED,
                RegistryStatus.OPEN_EXISTS_PETITION,
                RegistryStatus.OPEN_EXISTS_CERT,
                RegistryStatus.DISPLAY_REVOKE_DIALOG -> safeIse("Unexpected result status: ${result.status}.")
            }
        }
    }

    override suspend fun setAutousage(
        entity: CertificateOrPetition,
        isEnabled: Boolean
    ): Boolean = io {
        val thumprint = entity.thumbprint.orEmpty()
        // `== true` maps both a `false` and a null answer from the registry to `false`.
        registrySignaturesApi.value.setAutoUsageEnabled(thumprint, isEnabled) == true
    }

    override suspend fun revoke(
        entity: CertificateOrPetition,
        reason: Reason?,
        qesData: RevokeData?,
        onSuccess: (String?, String?) -> Unit,
        onRevocationReasonRequired: (List<Reason>) -> Unit
    ) = io {
        // The data for a qualified signature is sent only when the entity is qualified, and it is
        // null otherwise even if the caller supplied it.
        val data = qesData.takeIf { entity.qualified }
        val thumbprint = entity.certificate?.thumbprint.orEmpty()
        val result = registrySignaturesApi.value.revoke(
            thumbprint = thumbprint,
            reason = reason?.id,
            dataForKep = data
        )
        main {
            when (result.status) {
                RegistryStatus.SUCCESS -> {
                    when (entity.type) {
                        // Petitions get the header and the message as their two texts, while
                        // certificates get the message first and null second.
                        CpType.PETITION -> onSuccess(result.header, result.message)
                        CpType.CERTIFICATE -> onSuccess(result.message, null)
                    }
                }
                RegistryStatus.ERROR -> throw InfoException(
                    MessageData.DialogData(
                        message = result.header.getValue(),
                        description = result.message.getValue()
                    )
                )
                // Revocation should end only in `SUCCESS` or `ERROR`, and any other status is
                // reported through `safeIse`.
                RegistryStatus.DISPLAY_REVOKE_DIALOG,
                RegistryStatus.CONTRACTOR_REQUIRED,
                RegistryStatus.OPEN_EXISTS_PETITION,
                RegistryStatus.OPEN_EXISTS_CERT,
                RegistryStatus.PASSWORD_REQUIRED,
                RegistryStatus.PASSWORD_INCORRECT,
                RegistryStatus.DISPLAY_NFC_DIALOG -> safeIse("Unexpected result status: ${result.status}.")
            }
        }
    }

    override suspend fun removeFromBackupStorage(thumbprint: String) {
        io {
            // Writes an empty string under the thumbprint key in the shared settings, and does
            // nothing when no shared settings are available.
            AppSharedSettings.getSharedSettings()?.set(hashMapOf(thumbprint to ""))
        }
    }

    override suspend fun removeFromCryptoProvider(containerName: String) {
        io {
            // Destroys the key container with the given name through the crypto API, and the
            // call's result is ignored.
            cryptoMobileApi.value.DestroyContainer(containerName)
        }
    }

}
