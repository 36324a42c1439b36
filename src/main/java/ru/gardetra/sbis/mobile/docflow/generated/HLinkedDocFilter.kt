/*
 * Filter passed to the providers' get: a cloud id and a document id.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
data class HLinkedDocFilter (
    var cloudId : Long,
    var documentId : DocumentId
) {
}
