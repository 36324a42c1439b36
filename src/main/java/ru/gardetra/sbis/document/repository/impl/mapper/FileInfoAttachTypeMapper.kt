/*
 * Translates attachment file types between the generated FileType and the domain
 * FileInfoAttachType in both directions, each constant to its namesake.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.FileType
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoAttachType

/**
 * Маппер [FileType] в [FileInfoAttachType]
 */
internal class FileInfoAttachTypeMapper : BaseMapper<FileType, FileInfoAttachType>() {

    /**
     * The when is exhaustive with no else, so a new FileType constant stops compilation here
     * instead of falling back to UNKNOWN; a constant added on either side needs a branch in both
     * mappers. UNKNOWN is an ordinary value that maps to UNKNOWN.
     */
    override fun map(type: FileType): FileInfoAttachType = when (type) {
        FileType.ARCHIVE -> FileInfoAttachType.ARCHIVE
        FileType.AUDIO -> FileInfoAttachType.AUDIO
        FileType.DOC -> FileInfoAttachType.DOC
        FileType.FILE -> FileInfoAttachType.FILE
        FileType.FOLDER -> FileInfoAttachType.FOLDER
        FileType.IMAGE -> FileInfoAttachType.IMAGE
        FileType.LINK -> FileInfoAttachType.LINK
        FileType.PDF -> FileInfoAttachType.PDF
        FileType.PPT -> FileInfoAttachType.PPT
        FileType.TXT -> FileInfoAttachType.TXT
        FileType.UNKNOWN -> FileInfoAttachType.UNKNOWN
        FileType.URL -> FileInfoAttachType.URL
        FileType.VIDEO -> FileInfoAttachType.VIDEO
        FileType.XLS -> FileInfoAttachType.XLS
        FileType.XML -> FileInfoAttachType.XML
        FileType.SABYDOC -> FileInfoAttachType.SABYDOC
    }

    /**
     * Обратный маппер к [FileInfoAttachTypeMapper]
     */
    class ToController : BaseMapper<FileInfoAttachType, FileType>() {

        /**
         * Reverse table, for instance SABYDOC to SABYDOC and PDF to PDF; every constant has
         * exactly one target with the same name, so mapping forward and then back returns the
         * starting value.
         */
        override fun map(type: FileInfoAttachType): FileType = when (type) {
            FileInfoAttachType.ARCHIVE -> FileType.ARCHIVE
            FileInfoAttachType.AUDIO -> FileType.AUDIO
            FileInfoAttachType.DOC -> FileType.DOC
            FileInfoAttachType.FILE -> FileType.FILE
            FileInfoAttachType.FOLDER -> FileType.FOLDER
            FileInfoAttachType.IMAGE -> FileType.IMAGE
            FileInfoAttachType.LINK -> FileType.LINK
            FileInfoAttachType.PDF -> FileType.PDF
            FileInfoAttachType.PPT -> FileType.PPT
            FileInfoAttachType.TXT -> FileType.TXT
            FileInfoAttachType.UNKNOWN -> FileType.UNKNOWN
            FileInfoAttachType.URL -> FileType.URL
            FileInfoAttachType.VIDEO -> FileType.VIDEO
            FileInfoAttachType.XLS -> FileType.XLS
            FileInfoAttachType.XML -> FileType.XML
            FileInfoAttachType.SABYDOC -> FileType.SABYDOC
        }
    }
}
