/*
 * Groups linked-document event data: LinkedDocId lists keyed by Long, a LinkedDocumentType
 * direction, a flat id list and a nullable error status.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

@Keep
data class LinkedDocumentEventPayload(var sourceIds: HashMap<Long, ArrayList<LinkedDocId>> = HashMap(),
                     var direction: LinkedDocumentType = LinkedDocumentType.BASE_DOCUMENT,
                     var ids: ArrayList<LinkedDocId> = ArrayList(),
                     var errorStatus: SyncExceptionStatus? = null)
