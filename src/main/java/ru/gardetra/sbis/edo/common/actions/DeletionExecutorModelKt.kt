/*
 * Maps both generated document types onto DeletionExecutorModel, so deletion code works from one
 * parcelable shape.
 */
@file:JvmName("DeletionExecutorModelKt")

package ru.gardetra.sbis.edo.common.actions

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.mobile.docflow.generated.RegistryRpDocument

/**
 * Преобразование [RpDocument] в [DeletionExecutorModel].
 */
fun RpDocument.toDeletionExecutorModel(): DeletionExecutorModel {
    // Reads every field from the nested doc; canDelete stays null when permissions is null.
    return DeletionExecutorModel(
        doc.deleted,
        doc.permissions?.canDelete,
        doc.uuid,
        doc.extId
    )
}

/**
 * Преобразование [RegistryRpDocument] в [DeletionExecutorModel].
 */
fun RegistryRpDocument.toDeletionExecutorModel(): DeletionExecutorModel {
    // Here the flags sit at top level and both identifiers come from id.docId.
    return DeletionExecutorModel(
        deleted,
        permissions?.canDelete,
        id.docId.uuid,
        id.docId.extId
    )
}
