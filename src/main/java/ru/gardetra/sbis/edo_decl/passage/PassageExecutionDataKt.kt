/*
 * Maps a registry document into the data needed to execute its passage, copying its ids, state,
 * phase title and execution rights.
 */
@file:JvmName("PassageExecutionDataKt")

package ru.gardetra.sbis.edo_decl.passage

import ru.gardetra.sbis.mobile.docflow.generated.RegistryRpDocument

/**
 * regulationId is always null and isSendingToContractor always false, so toPassageDocumentIds
 * later always gives needSendToContractor false.
 */
fun RegistryRpDocument.toPassageExecutionData(): PassageExecutionData {
    return PassageExecutionData(
        docId = this.id.docId.uuid,
        docType = this.id.docId.type,
        activeEventId = this.id.eventId,
        activeEventCloudId = this.activeEventId?.toString(),
        docExtId = this.id.docId.extId,
        docState = this.docState,
        phaseTitle = this.phaseTitle?.title,
        regulationId = null,
        isSendingToContractor = false,
        canExecutePassage = this.canExecutePassage,
    )
}
