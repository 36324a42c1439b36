/*
 * Converts recipients info by composing the face and decrypt-type mappers. The recipient list is
 * mapped element by element in its original order, and the decrypt type goes through its enum
 * mapper. The thumbprint and the decrypt flag are copied as they are. ToController mirrors this
 * with the reverse child mappers.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.RecipientsInfo
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoRecipientsInfo

internal class FileInfoRecipientsInfoMapper : BaseMapper<RecipientsInfo, FileInfoRecipientsInfo>() {

    private val mapRecipientFace = FileInfoRecipientFaceMapper()
    private val mapDecryptType = FileInfoRecipientsInfoDecryptTypeMapper()

    override fun map(info: RecipientsInfo): FileInfoRecipientsInfo {
        return FileInfoRecipientsInfo(
            info.recipients.map(mapRecipientFace::invoke),
            info.thumbprintOfCurrent,
            info.canDecrypt,
            mapDecryptType(info.decryptType)
        )
    }

    class ToController : BaseMapper<FileInfoRecipientsInfo, RecipientsInfo>() {

        private val mapRecipientFace = FileInfoRecipientFaceMapper.ToController()
        private val mapDecryptType = FileInfoRecipientsInfoDecryptTypeMapper.ToController()

        override fun map(info: FileInfoRecipientsInfo): RecipientsInfo {
            // Recipients are collected into a new ArrayList instead of a read-only List, and an
            // empty list yields an empty one.
            return RecipientsInfo(
                info.recipients.mapTo(ArrayList(), mapRecipientFace::invoke),
                info.thumbprintOfCurrent,
                info.canDecrypt,
                mapDecryptType(info.decryptType)
            )
        }
    }
}
