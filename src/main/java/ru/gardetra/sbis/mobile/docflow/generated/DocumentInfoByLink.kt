/*
 * Describes a document by cloudId, UUID, extId, client, type, subtype and an incoming flag.
 * cloudId is nullable but has no default, so callers must pass it, even as null.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class DocumentInfoByLink(

    var cloudId : Long?,

    var uuid : UUID,

    var extId : String = "",

    var client : Long? = null,

    var type : String = "",

    var subtype : String = "",

    var incoming : Boolean = false

)
