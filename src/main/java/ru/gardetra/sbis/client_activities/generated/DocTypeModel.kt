/*
 * Regulation and document type pair, both empty unless given.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

@Keep
data class DocTypeModel(
    var regulation: String = "",
    var documentType: String = ""
)
