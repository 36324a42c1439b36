/*
 * Describes an agreement by link, type, name and numeric id, all defaulting to empty strings or
 * zero.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class AgreementsInfo(
    var link: String = "",
    var agreementType: String = "",
    var name: String = "",
    var agreementId: Long = 0L
)
