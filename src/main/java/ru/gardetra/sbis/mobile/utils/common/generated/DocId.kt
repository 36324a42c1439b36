/*
 * Holds a document identity: a required UUID, plus an external id and a type that default to empty
 * strings.
 */
package ru.gardetra.sbis.mobile.utils.common.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class DocId (
    var uuid: UUID,
    var extId: String = "",
    var docType: String = ""
)
