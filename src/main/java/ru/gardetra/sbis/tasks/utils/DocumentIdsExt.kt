/*
 * Converts task document identifiers between the generated models and DocumentIds.
 */
package ru.gardetra.sbis.tasks.utils

import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.mobile.utils.common.generated.DocId
import ru.gardetra.sbis.tasks.feature.DocumentIds

/**
 * Takes uuid, extId and type from the card's rpDoc.doc.
 */
internal fun TaskCardFullModel.createDocumentIds(): DocumentIds =
        DocumentIds(
                id = rpDoc.doc.uuid,
                extId = rpDoc.doc.extId,
                type = rpDoc.doc.type
        )

/**
 * DocId arguments are positional, in the order id, extId, type.
 */
fun DocumentIds.toDocId(): DocId =
        DocId(
                id,
                extId,
                type
        )
