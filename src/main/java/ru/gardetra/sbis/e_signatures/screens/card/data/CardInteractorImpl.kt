/*
 * Carries out the certificate card's domain operations by delegating to three lazily resolved
 * APIs: registry signatures, cryptography and the mobile crypto provider. Each suspend method
 * wraps a single API call in the io helper and returns that call's result with little change. The
 * only adjustments are that nullable text inputs become empty strings and a null boolean result
 * becomes false. No state is kept apart from the Lazy holders, which resolve their API the first
 * time `value` is read inside an io block.
 */
package ru.gardetra.sbis.e_signatures.screens.card.data

import ru.gardetra.sbis.crypto_common.annotations.SensitiveData
import javax.inject.Inject

import kotlin.Lazy

import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_common.models.Code
import ru.gardetra.sbis.cryptography.generated.AccessResult
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.CpType
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.cryptography.generated.OnRegistrySignaturesCallback
import ru.gardetra.sbis.cryptography.generated.OnRemoteCertAliveCallback
import ru.gardetra.sbis.cryptography.generated.RegistryResult
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi
import ru.gardetra.sbis.e_signatures.screens.card.domain.CardInteractor
import ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionData
import ru.gardetra.sbis.platform.generated.Subscription

@OptIn(SensitiveData::class)
class CardInteractorImpl @Inject constructor(
    private val registrySignaturesApi: Lazy<RegistrySignaturesApi>,
    private val cryptographyApi: Lazy<CryptographyApi>,
    private val cryptoMobileApiProvider: Lazy<CryptoMobileApi>
) : CardInteractor {

    override suspend fun fetch(isFromCache: Boolean, id: Long, type: CpType): CertificateOrPetition? {
        return io {
            // The flag only picks the call: true reads through readById, false through
            // readByIdAsync, and either result is passed back as is, null included.
            if (isFromCache) registrySignaturesApi.value.readById(id, type)
            else registrySignaturesApi.value.readByIdAsync(id, type)
        }
    }

    override suspend fun checkIfCopyingEnabled(): Boolean {
        return io {
            // Copying counts as enabled exactly when the provider API reports that any provider is
            // installed; nothing else is checked.
            cryptoMobileApiProvider.value.isAnyProviderInstalled()
        }
    }

    override suspend fun setLicense(code: String): Boolean {
        return io {
            // The license code goes to the provider unchanged, and its boolean answer is the
            // result.
            cryptoMobileApiProvider.value.SetLicense(code)
        }
    }

    override suspend fun checkIfHasPassword(containerName: String): Boolean {
        return io {
            // This returns the same value as checkIfPinSet, because both ask isNeedPinForContainer
            // for the same container name.
            cryptoMobileApiProvider.value.isNeedPinForContainer(containerName)
        }
    }

    override suspend fun checkIfPinSet(containerName: String): Boolean {
        return io {
            cryptoMobileApiProvider.value.isNeedPinForContainer(containerName)
        }
    }

    override suspend fun setContainerPassword(containerName: String, password: Code, newPassword: Code?) {
        return io {
            // Both codes are passed as raw text, and a null newPassword is sent as an empty
            // string, so the provider receives a string in every case.
            cryptoMobileApiProvider.value.ChangeContainerPin(
                containerName, password.expose(), newPassword?.expose().orEmpty()
            )
        }
    }

    override suspend fun setAutoUsageEnabled(thumbprint: String, isEnabled: Boolean): Boolean {
        return io {
            // A null answer from the registry is read as false, so callers only ever see true when
            // the change is confirmed.
            registrySignaturesApi.value.setAutoUsageEnabled(thumbprint, isEnabled) ?: false
        }
    }

    override suspend fun sendAccessChangeSms(thumbprint: String, isRestore: Boolean): AccessResult {
        return io {
            registrySignaturesApi.value.sendAccessChangeSms(thumbprint, isRestore)
        }
    }

    override suspend fun verifyContact(thumbprint: String, code: String): AccessResult {
        return io {
            registrySignaturesApi.value.verifyContact(thumbprint, code)
        }
    }

    override suspend fun sendEmailForAccessChange(
        thumbprint: String,
        contact: String,
        isRestore: Boolean,
        code: String?
    ): AccessResult {
        return io {
            // Unlike the other access calls, this one goes through the cryptography API, and a
            // missing code is sent as an empty string.
            cryptographyApi.value.sendEmailForAccessChange(thumbprint, contact, isRestore, code.orEmpty())
        }
    }

    override suspend fun sendNumberCheckSms(thumbprint: String, contact: String): AccessResult {
        return io {
            registrySignaturesApi.value.sendNumberCheckSms(thumbprint, contact)
        }
    }

    override suspend fun sendAddressCheckEmail(thumbprint: String, contact: String): AccessResult {
        return io {
            registrySignaturesApi.value.sendAddressCheckEmail(thumbprint, contact)
        }
    }

    override suspend fun setProtectionType(data: CertificateProtectionData): AccessResult {
        return io {
            with(registrySignaturesApi.value) {
                // Each protection kind maps to one registry call. Pin switches access to email and
                // also passes the user UUID, None frees access, and Sms switches to the given
                // contact.
                when (data) {
                    is CertificateProtectionData.Pin -> changeAccessToEmail(data.thumbprint, data.userUuid, data.code)
                    is CertificateProtectionData.None -> changeAccessToFree(data.thumbprint, data.code)
                    is CertificateProtectionData.Sms -> changeAccessToSms(data.thumbprint, data.contact, data.code)
                }
            }
        }
    }

    override suspend fun sendPetitionByEmail(petitionUuid: String?): RegistryResult {
        return io {
            // A null petition UUID is sent as an empty string rather than skipping the call.
            registrySignaturesApi.value.sendLinkByEmail(petitionUuid.orEmpty())
        }
    }

    override suspend fun getUrl(petitionUuid: String?): RegistryResult {
        return io {
            registrySignaturesApi.value.getUrlToQesPetition(petitionUuid.orEmpty())
        }
    }

    override suspend fun subscribeOnAvailabilityEvents(callback: OnRemoteCertAliveCallback): Subscription {
        return io {
            // The Subscription from the event source is returned unchanged, so the caller holds it
            // for as long as the callback should receive events.
            registrySignaturesApi.value.onRemoteCertAlive().subscribe(callback)
        }
    }

    override suspend fun subscribeOnRefreshEvents(callback: OnRegistrySignaturesCallback): Subscription {
        return io {
            // This works like availability subscription but listens to registry signature events,
            // so the card can refresh when they arrive.
            registrySignaturesApi.value.onRegistrySignatures().subscribe(callback)
        }
    }
}
