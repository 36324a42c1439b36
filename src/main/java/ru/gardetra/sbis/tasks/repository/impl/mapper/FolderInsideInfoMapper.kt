/*
 * Copies parentUuid, ownerFaceUuid and ownerFaceCloudId between the generated FolderInsideInfo and
 * the declared class of the same simple name. That shared name is why the declared type is written
 * fully qualified throughout.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.FolderInsideInfo

/**
 * Мапер из [FolderInsideInfo] в [ru.gardetra.sbis.tasks.decl.folders.FolderInsideInfo]
 */
internal class FolderInsideInfoMapper : BaseMapper<FolderInsideInfo, ru.gardetra.sbis.tasks.decl.folders.FolderInsideInfo>() {

    override fun map(info: FolderInsideInfo): ru.gardetra.sbis.tasks.decl.folders.FolderInsideInfo {
        // Values are copied unchanged, including any nulls the field types allow; no id is
        // validated or looked up.
        return ru.gardetra.sbis.tasks.decl.folders.FolderInsideInfo(
            info.parentUuid,
            info.ownerFaceUuid,
            info.ownerFaceCloudId
        )
    }

    class ToController : BaseMapper<ru.gardetra.sbis.tasks.decl.folders.FolderInsideInfo, FolderInsideInfo>() {

        override fun map(info: ru.gardetra.sbis.tasks.decl.folders.FolderInsideInfo): FolderInsideInfo {
            return FolderInsideInfo(
                info.parentUuid,
                info.ownerFaceUuid,
                info.ownerFaceCloudId
            )
        }

    }

}
