package ru.gardetra.sbis.e_signatures.screens.card.mvi

import ru.gardetra.sbis.certificate.request.decl.Status
import ru.gardetra.sbis.cryptography.generated.PetitionStatus
import ru.gardetra.sbis.e_signatures.screens.card.domain.protection.CertificateProtectionType
import ru.gardetra.sbis.e_signatures.screens.card.presentation.options.CardOption

/** Длина кода по умолчанию. */
private const val DEFAULT_CODE_LENGTH = 30

/** Длина кода подтверждения по электронной почте. */
private const val EMAIL_CONFIRMATION_CODE_LENGTH = 5

/**
 * Преобразование статуса запроса из криптографии в статус модуля запроса сертификата.
 */
internal fun PetitionStatus.map(): Status =
    when ( this ) {
        // Each PetitionStatus constant maps to the Status of the same name. The when has no else
        // branch, so a new PetitionStatus constant will not compile until it is mapped here.
        PetitionStatus.NO_PETITION -> Status.NO_PETITION
        PetitionStatus.READY_TO_RENEW -> Status.READY_TO_RENEW
        PetitionStatus.WAITING -> Status.WAITING
        PetitionStatus.CORRECTION -> Status.CORRECTION
        PetitionStatus.DONE -> Status.DONE
        PetitionStatus.REJECTED -> Status.REJECTED
        PetitionStatus.RECEPTION -> Status.RECEPTION
        PetitionStatus.INSTALLATION -> Status.INSTALLATION
        PetitionStatus.WEB_VERSION -> Status.WEB_VERSION
        PetitionStatus.GENERATION -> Status.GENERATION
    }

/** Преобразует опцию защиты в тип защиты сертификата. */
internal fun CardOption.Protection.toProtectionType(): CertificateProtectionType =
    when ( this ) {
        // One-to-one mapping with no else branch, so a new protection option will not compile
        // until it gets a matching CertificateProtectionType.
        CardOption.Protection.None -> CertificateProtectionType.None
        CardOption.Protection.Pin -> CertificateProtectionType.Pin
        CardOption.Protection.Sms -> CertificateProtectionType.Sms
    }
