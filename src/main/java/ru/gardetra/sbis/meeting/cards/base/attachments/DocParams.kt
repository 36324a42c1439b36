/*
 * Holds a reference id and a disk folder name, which createDocumentParams turns into
 * DocumentParams.
 */
package ru.gardetra.sbis.meeting.cards.base.attachments

import java.util.UUID

data class DocParams(
    val referenceId: UUID,
    val sbisDiskFolder: String
)
