/*
 * A mutable data class whose seven properties all have defaults, so it can be built with no
 * arguments; equals, hashCode and copy use every field.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class AttachEvent(
        var id: Long = 0,
        var attachId: UUID? = null,
        var localAttachId: Long = 0,
        var redactionId: UUID? = null,
        var signId: UUID? = null,
        var event: UUID? = null,
        var extId: String? = null
)
