package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Данные организации для биллинга.
 */
@Keep
data class BillingInfo(
    var formType: UlType? = null,
    var orgName: String? = null,
    var inn: String? = null,
    var kpp: String? = null
)
