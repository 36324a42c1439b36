/*
 * Enumerates four organization search fields, kept intact by @Keep.
 */
package ru.gardetra.sbis.ourorg.generated

import androidx.annotation.Keep

@Keep
enum class OrganizationSearchFields {
    NAME,
    NAME_NO_OWNERSHIP,
    INN,
    KPP
}
