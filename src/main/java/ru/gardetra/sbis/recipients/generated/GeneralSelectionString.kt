/*
 * Holds an item keyed by a String id, with title, optional subtitle and two flags; every property
 * has a default.
 */
package ru.gardetra.sbis.recipients.generated

import androidx.annotation.Keep

@Keep
data class GeneralSelectionString (
        var id: String = "",
        var title: String = "",
        var subtitle: String? = null,
        var isFolder: Boolean = false,
        var hasElements: Boolean = false
)
