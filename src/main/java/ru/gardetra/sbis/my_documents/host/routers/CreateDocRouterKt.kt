/*
 * Holds the analytics key and the mapping from a CreateModel's docType string to CreateDocType.
 */
@file:JvmName("CreateDocRouterKt")

package ru.gardetra.sbis.my_documents.host.routers

import ru.gardetra.sbis.my_documents.ui.add_doc.CreateDocType
import ru.gardetra.sbis.mydoc.generated.CreateModel

internal const val ANALYTICS_CONTEXT_KEY = "documents-module"

internal fun CreateModel.mapToDocType(): CreateDocType {
    return CreateDocType.getTypeByValue(docType)
}
