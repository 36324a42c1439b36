/*
 * Holds a linked document's id, UUID, header and URL, all required.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class LinkedDoc(
    var id: Long,
    var uuid: UUID,
    var header: String,
    var url: String
)
