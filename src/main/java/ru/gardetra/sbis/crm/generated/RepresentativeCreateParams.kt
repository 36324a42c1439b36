package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Параметры создания представителя.
 *
 * @property owner владелец представителя
 */
@Keep
data class RepresentativeCreateParams(
    var owner: OwnerKey = OwnerKey()
)
