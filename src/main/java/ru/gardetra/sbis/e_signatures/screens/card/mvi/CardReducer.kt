/*
 * Turns each card-screen message into a new immutable CardState for an MVIKotlin store: the public
 * reduce routes every message to a private overload, and each overload returns a copy with only
 * the affected fields changed. Certificate-entity and contact updates both rebuild the protection
 * block through getProtectionState, which merges the certificate's access info with the current
 * contact list. The previous partial-PIN status and the user's collapsed or expanded choices are
 * carried into each rebuild. The remaining overloads count active requests, toggle UI flags and
 * store typed input.
 */
package ru.gardetra.sbis.e_signatures.screens.card.mvi

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.crypto_common.data_utils.ConnectionStatus
import ru.gardetra.sbis.cryptography.generated.AccessTypeToSign
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.CpType
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Contact
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Contact.ContactType.EMAIL
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Contact.ContactType.PHONE
import ru.gardetra.sbis.e_signatures.screens.base.presentation.item.FieldTypes
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.isMaskedEmail
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.isMaskedPhone
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.isValidEmail
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.isValidPhone
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.matchesEmail
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.matchesPhone
import ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionStatus.NOT_SET
import ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionStatus.SET
import ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionStatus.SET_PARTIALLY
import ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionType.None
import ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionType.Pin
import ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionType.Sms
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.additional_details.AdditionalDetailsData
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.additional_details.AdditionalDetailsState
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.protection.ProtectionState
import ru.gardetra.sbis.e_signatures.screens.card.presentation.item.storage.ReadersState

/** Максимальное значение нажатий на скрытую кнопку. */
private const val HIDDEN_CLICK_COUNT_MAX = 10

/** Редьюсер экрана "Карточка сертификата". */
internal class CardReducer : Reducer<CardState, CardMessage> {

    /**
     * The when is an expression, so it must cover every message type; each branch is smart-cast,
     * so reduce(msg) resolves to the matching private overload below.
     */
    override fun CardState.reduce(msg: CardMessage): CardState =
            when (msg) {
                is CardMessage.CopyingOptionStatusChanged -> reduce(msg)
                is CardMessage.ConnectionStatusChanged -> reduce(msg)
                is CardMessage.CertificateEntityChanged -> reduce(msg)
                is CardMessage.AuthoritiesChanged -> reduce(msg)
                is CardMessage.OutdatedAuthoritiesHeaderClicked -> reduce(msg)
                is CardMessage.ReasonChanged -> reduce(msg)
                is CardMessage.NewProtectionTypeChanged -> reduce(msg)
                is CardMessage.InputChanged -> reduce(msg)
                is CardMessage.ContactsChanged -> reduce(msg)
                is CardMessage.ContactVerified -> reduce(msg)
                is CardMessage.HiddenButtonClicked -> reduce(msg)
                is CardMessage.ReadersClicked -> reduce(msg)
                is CardMessage.AdditionalDetailsClicked -> reduce(msg)
            }

    private fun CardState.reduce(msg: CardMessage.CopyingOptionStatusChanged): CardState =
            copy(isCopyingEnabled = msg.isEnabled)

    /**
     * The counter goes up on each request start and down on each finish. It never drops below
     * zero, so a stray finish at count 0 leaves it at 0.
     */
    private fun CardState.reduce(msg: CardMessage.ConnectionStatusChanged): CardState {
        // число активных запросов не опускается ниже нуля
        val count = if (msg.hasActiveRequest) connectionsCount + 1 else (connectionsCount - 1).coerceAtLeast(0)
        return copy(
                connectionStatus = if (!isSynced && count != 0) {
                    if (connectionStatus == ConnectionStatus.NotConnected) connectionStatus else ConnectionStatus.ObtainingData
                } else msg.status,
                connectionsCount = count
        )
    }

    private fun CardState.reduce(msg: CardMessage.CertificateEntityChanged): CardState {
        val entityState = msg.state
        // Once true, this flag stays true; before that it becomes true only when the incoming
        // entity state reports itself synced.
        val isSynced = isSyncedAtLeastOnce || (msg.state.isSynced && entityState.isSynced)
        // A null entity clears the protection block. Otherwise it is rebuilt, and a SET_PARTIALLY
        // status held before this message is passed on so that a partially set PIN keeps that
        // status after a reload.
        val protectionState = entityState.entity
                ?.let {
                    getProtectionState(
                            fullEntity = it,
                            isProtectionSetPartially = protectionState?.status == SET_PARTIALLY,
                            contacts = contacts
                    )
                }
        // The readers are shown as one newline-joined string; if there is no certificate or no
        // readers list, this is null and the readers block is removed.
        val readers = entityState
                .entity
                ?.certificate
                ?.readers
                ?.joinToString("\n")
        // A newly appearing readers block starts collapsed; an existing one keeps the user's
        // collapsed or expanded choice across entity updates.
        val shouldCollapseReaders = readersState?.isCollapsed ?: true
        val readersStateValue = readers?.let { ReadersState(it, shouldCollapseReaders) }
        val additionalDetailsData = entityState
                .entity
                ?.getAdditionalDetailsData()
        // The same rule as for readers applies: the block is collapsed by default and keeps the
        // previous choice otherwise.
        val shouldCollapseAdditionalDetails = additionalDetailsState?.isCollapsed ?: true
        val additionalDetailsState = additionalDetailsData?.let { AdditionalDetailsState(it, shouldCollapseAdditionalDetails) }
        return copy(
                isSyncedAtLeastOnce = isSynced,
                certificateEntityState = entityState,
                protectionState = protectionState,
                additionalDetailsState = additionalDetailsState,
                readersState = readersStateValue
        )
    }

    private fun CertificateOrPetition.getAdditionalDetailsData(): AdditionalDetailsData {
        // The license field holds a string resource id only when the certificate reports the
        // CryptoPro license, and is null otherwise. All other fields are null when the entity has
        // no certificate.
        val sertificateLicense = if (certificate?.hasCryptoProLicense == true) {
            R.string.esigns_certificates_certificate_details_license
        } else {
            null
        }
        return AdditionalDetailsData(
                issuerField = certificate?.issuer,
                serialNumberField = certificate?.serialNumber,
                thumbprintField = certificate?.thumbprint,
                licenseField = sertificateLicense,
                identificationMethodField = certificate?.identificationKind
        )

    }

    private fun getProtectionState(
            fullEntity: CertificateOrPetition,
            isProtectionSetPartially: Boolean,
            contacts: List<Contact>
    ): ProtectionState {
        // Lazy, so the default state is built only in the branches that fall back to it.
        val defaultState = lazy { ProtectionState.default() }
        return when (fullEntity.type) {
            CpType.CERTIFICATE -> {
                // Certificates outside the actual section always get the default protection state.
                if (!fullEntity.isInActualSection) {
                    defaultState.value
                } else {
                    val protectionInfo = fullEntity
                            .certificate
                            ?.accessInfo
                            ?.takeIf { it.allowedTypes.isNotEmpty() }
                    // Missing access info, or an empty list of allowed types, also falls back to
                    // the default.
                    if (protectionInfo == null) {
                        defaultState.value
                    } else {
                        // Maps the signing access type one to one: no password gives None, a
                        // static password gives Pin, a temporary password gives Sms.
                        val currentType = when (protectionInfo.type) {
                            AccessTypeToSign.WITHOUT_PASSWORD -> None
                            AccessTypeToSign.STATIC_PASSWORD -> Pin
                            AccessTypeToSign.TEMPORARY_PASSWORD -> Sms
                        }
                        // None is NOT_SET and Sms is SET. Pin is SET unless the previous status
                        // was SET_PARTIALLY, which is preserved.
                        val status = when (currentType) {
                            is None -> NOT_SET
                            is Pin -> if (isProtectionSetPartially) SET_PARTIALLY else SET
                            is Sms -> SET
                        }
                        // пытаемся достать email из списка контактов
                        val verifiedEmailContact = contacts
                                .firstOrNull {
                                    // Takes the first email contact that is verified, not masked
                                    // and passes isValidEmail; this one is used only to confirm
                                    // the masked email below.
                                    it.type == EMAIL && it.isVerified && !it.isMasked && it.value.isValidEmail()
                                }
                        // Only an email from the access info that looks masked becomes an extra
                        // contact. It is marked verified when the unmasked verified email matches
                        // it according to matchesEmail.
                        val verifiedMaskedEmail = protectionInfo.email.takeIf { it.isMaskedEmail() }
                        val verifiedMaskedEmailContact =
                                verifiedMaskedEmail?.let {
                                    Contact(
                                            value = it,
                                            type = EMAIL,
                                            isVerified = verifiedEmailContact?.value.matchesEmail(it)
                                    )
                                }
                        // пытаемся достать телефон из списка контактов
                        val verifiedPhoneContact = contacts
                                .firstOrNull {
                                    // Same selection as for email, applied to phone contacts.
                                    it.type == PHONE && it.isVerified && !it.isMasked && it.value.isValidPhone()
                                }
                        // A masked phone from the access info is handled the same way, using
                        // matchesPhone.
                        val verifiedMaskedPhone = protectionInfo.phone.takeIf { it.isMaskedPhone() }
                        val verifiedMaskedPhoneContact =
                                verifiedMaskedPhone?.let {
                                    Contact(
                                            value = it,
                                            type = PHONE,
                                            isVerified = verifiedPhoneContact?.value.matchesPhone(it)
                                    )
                                }
                        // Contacts are the given list followed by up to two synthesized masked
                        // contacts, email first, then phone.
                        ProtectionState(
                                status = status,
                                currentType = currentType,
                                allowedTypes = protectionInfo.allowedTypes.toSet(),
                                contacts = contacts + listOfNotNull(verifiedMaskedEmailContact, verifiedMaskedPhoneContact),
                                thumbprint = fullEntity.thumbprint
                        )
                    }
                }
            }
            // Petitions always get the default protection state.
            CpType.PETITION -> defaultState.value
        }
    }

    private fun CardState.reduce(msg: CardMessage.AuthoritiesChanged): CardState {
        val entityState = msg.state
        // Follows the same once-synced rule as the certificate entity update.
        val isSynced = isSyncedAtLeastOnce || (msg.state.isSynced && entityState.isSynced)

        return copy(
                isSyncedAtLeastOnce = isSynced,
                authoritiesState = entityState
        )
    }

    /**
     * The first click (null) expands the list; after that each click toggles it.
     */
    private fun CardState.reduce(msg: CardMessage.OutdatedAuthoritiesHeaderClicked) = copy(
            areAuthoritiesExpanded = areAuthoritiesExpanded?.not() ?: true
    )

    private fun CardState.reduce(msg: CardMessage.ReasonChanged) = copy(reason = msg.reason)

    /**
     * Choosing a new protection type clears the entered value. This does nothing when there is no
     * protection state.
     */
    private fun CardState.reduce(msg: CardMessage.NewProtectionTypeChanged) = copy(
            protectionState = protectionState?.copy(newType = msg.type, value = null)
    )

    /**
     * Only input from protection fields is stored; any other field type leaves the state
     * unchanged.
     */
    private fun CardState.reduce(msg: CardMessage.InputChanged) = if (msg.type is FieldTypes.Protection) {
        copy(protectionState = protectionState?.copy(value = msg.value))
    } else this

    private fun CardState.reduce(msg: CardMessage.ContactsChanged): CardState {
        // Protection is recomputed only when the contact list differs by equality, since the
        // masked contacts depend on it. With no loaded entity, the result is null. The new
        // contacts are stored in both cases.
        val protectionState = if (contacts != msg.contacts) {
            certificateEntityState
                    .entity
                    ?.let { fullEntity ->
                        getProtectionState(
                                fullEntity = fullEntity,
                                isProtectionSetPartially = protectionState?.status == SET_PARTIALLY,
                                contacts = msg.contacts
                        )
                    }
        } else protectionState
        return copy(
                contacts = msg.contacts,
                protectionState = protectionState
        )
    }

    private fun CardState.reduce(msg: CardMessage.ContactVerified): CardState {
        // Picks the current or the new type according to msg.isCurrent. It returns the state
        // unchanged if there is no protection state or that type is null.
        val verifiedType = if (msg.isCurrent) {
            protectionState?.currentType
        } else {
            protectionState?.newType
        } ?: return this

        return if (msg.isCurrent) {
            // Verifying the current type marks a PIN as SET_PARTIALLY and any other type as SET.
            val newStatus = if (verifiedType is Pin) SET_PARTIALLY else SET
            copy(protectionState = protectionState?.copy(status = newStatus, currentType = verifiedType))
        } else {
            // For the new type, only newType is rewritten, with the same value; status is
            // untouched.
            copy(protectionState = protectionState?.copy(newType = verifiedType))
        }
    }

    /**
     * The counter cycles through 0 to HIDDEN_CLICK_COUNT_MAX: 9 goes to 10, and the next click
     * resets it to 0.
     */
    private fun CardState.reduce(msg: CardMessage.HiddenButtonClicked) = copy(
            hiddenClickCount = if (hiddenClickCount == HIDDEN_CLICK_COUNT_MAX) 0 else hiddenClickCount + 1
    )

    /**
     * Toggles collapse only when a readers block exists; when it is null, it stays null.
     */
    private fun CardState.reduce(msg: CardMessage.ReadersClicked) = copy(
            readersState = readersState?.copy(isCollapsed = readersState?.isCollapsed?.not() ?: true)
    )

    /**
     * Same toggle for additional details: a missing block stays missing.
     */
    private fun CardState.reduce(msg: CardMessage.AdditionalDetailsClicked) = copy(
            additionalDetailsState = additionalDetailsState?.copy(isCollapsed = additionalDetailsState?.isCollapsed?.not() ?: true)
    )

}
