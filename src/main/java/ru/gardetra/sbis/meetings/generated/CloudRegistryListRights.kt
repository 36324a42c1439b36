package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Kept from shrinking and renaming. rights stays null until a value is assigned.
 */
@Keep
data class CloudRegistryListRights(
        /** Права на действия с реестром */
        var rights: Long? = null,
)
