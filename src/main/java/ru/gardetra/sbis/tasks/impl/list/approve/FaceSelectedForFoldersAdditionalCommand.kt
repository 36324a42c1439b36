package ru.gardetra.sbis.tasks.impl.list.approve

import java.util.UUID

/**
 * Команда выбора лица для вспомогательной команды папок.
 */
data class FaceSelectedForFoldersAdditionalCommand(val faceUuid: UUID) : FoldersAdditionalCommand()
