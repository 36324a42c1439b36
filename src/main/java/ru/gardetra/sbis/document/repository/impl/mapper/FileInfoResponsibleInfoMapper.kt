/*
 * Copies the photo id, profile id, name and department between the generated ResponsibleInfo and
 * the document-layer type in both directions, with no transformation.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.ResponsibleInfo
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoResponsibleInfo

internal class FileInfoResponsibleInfoMapper : BaseMapper<ResponsibleInfo, FileInfoResponsibleInfo>() {

    override fun map(info: ResponsibleInfo): FileInfoResponsibleInfo {
        // Arguments are positional, so any change to constructor parameter order must be matched
        // in both map methods.
        return FileInfoResponsibleInfo(
            info.photoId,
            info.profileId,
            info.name,
            info.department
        )
    }

    class ToController : BaseMapper<FileInfoResponsibleInfo, ResponsibleInfo>() {
        override fun map(info: FileInfoResponsibleInfo): ResponsibleInfo {
            return ResponsibleInfo(
                info.photoId,
                info.profileId,
                info.name,
                info.department
            )
        }
    }
}
