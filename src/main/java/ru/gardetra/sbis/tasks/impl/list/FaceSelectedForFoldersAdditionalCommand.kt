/*
 * Folder command carrying a face UUID, compared by value as a data class.
 */
package ru.gardetra.sbis.tasks.impl.list

import java.util.UUID

internal data class FaceSelectedForFoldersAdditionalCommand(
    val faceUuid: UUID
) : FoldersAdditionalCommand()
