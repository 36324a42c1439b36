/*
 * Pairs one certificate imprint with its renewal petition status, defaulting to an empty imprint
 * and NO_PETITION.
 */
package ru.gardetra.sbis.renewal_request.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.cryptography.generated.PetitionStatus

@Keep
data class StatusInfo(
    /**
     * Отпечаток.
     */
    var imprint: String = "",
    /**
     * Статус.
     */
    var status: PetitionStatus = PetitionStatus.NO_PETITION
)
