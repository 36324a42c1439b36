/*
 * Converts the generated instruction document into the parcelable UI model, and fixes the JVM
 * class name that Java callers see.
 */
@file:JvmName("InstructionDocumentKt")

package ru.gardetra.sbis.instruction_card.data

import ru.gardetra.sbis.instructions.generated.InstructionDocument as GeneratedInstructionDocument

/**
 * Each UI field takes the same-named generated field, so adding a field to the UI model requires a
 * matching argument here.
 */
fun GeneratedInstructionDocument.toUiModel(): InstructionDocument = InstructionDocument(
    rpDocument = this.rpDocument,
    docUuid = this.docUuid,
    docId = this.docId,
    path = this.path,
    title = this.title,
    state = this.state,
    blObject = this.blObject,
    cloudObjectId = this.cloudObjectId,
    catalogId = this.catalogId,
    isPublished = this.isPublished
)
