package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Дополнительные данные папки
 *
 * @param parentUuid       UUID родительской папки (если все 0, то в корне)
 * @param ownerFaceUuid    UUID владельца папки
 * @param ownerFaceCloudId ID владельца папки (уникальный номер в облаке)
 */
@Keep
data class FolderInsideInfo (
    var parentUuid: UUID? = null,
    var ownerFaceUuid: UUID? = null,
    var ownerFaceCloudId: Long = 0
)
