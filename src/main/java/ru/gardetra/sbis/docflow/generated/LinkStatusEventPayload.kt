/*
 * Wraps a mutable list of link payloads, which starts empty by default.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

@Keep
data class LinkStatusEventPayload (
    var links: ArrayList<LinkEventPayload> = ArrayList()
)
