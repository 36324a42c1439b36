/*
 * Builds a ChangeImportanceExecutorModel from two document shapes, a plain document and a registry
 * entry. Each copies the uuid, external id, type and marks, and canImportanceFlag is null whenever
 * the source has no permissions.
 */
@file:JvmName("ChangeImportanceExecutorKt")

package ru.gardetra.sbis.edo.common.actions

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.mobile.docflow.generated.RegistryRpDocument

fun RpDocument.toChangeImportanceExecutorModel() =
    ChangeImportanceExecutorModel(
        docUuid = doc.uuid,
        docExtId = doc.extId,
        docType = doc.type,
        marks = doc.marks,
        canImportanceFlag = doc.permissions?.canImportanceFlag
    )

fun RegistryRpDocument.toChangeImportanceExecutorModel() =
    ChangeImportanceExecutorModel(
        docUuid = id.docId.uuid,
        docExtId = id.docId.extId,
        docType = id.docId.type,
        marks = marks,
        canImportanceFlag = permissions?.canImportanceFlag
    )
