/*
 * Mutable holder, kept from code shrinking, pairing a document UUID with two optional strings and
 * a string-to-string map of applied changes.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID

@Keep
data class DocEditingFilter (
    var docUuid: UUID,
    var extId: String? = null,
    var docType: String? = null,
    var appliedChangedFields: HashMap<String, String> = hashMapOf()
)
