/*
 * id defaults to null, so LinkAnchor() builds an anchor without an id.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
data class LinkAnchor(var id: java.util.UUID? = null
)
