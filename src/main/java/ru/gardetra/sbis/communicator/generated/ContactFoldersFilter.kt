/*
 * Filter for listing contact folders, where the mail folder stays included unless
 * excludeMailFolder is set.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
data class ContactFoldersFilter (

    var excludeMailFolder: Boolean = false
)
