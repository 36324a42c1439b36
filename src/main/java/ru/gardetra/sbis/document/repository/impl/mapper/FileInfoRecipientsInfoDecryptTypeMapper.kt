/*
 * Maps the decryption method, by certificate or by password, between the generated enum and the
 * document-layer enum in both directions, pairing constants by name.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.DecryptType
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoRecipientsInfoDecryptType

internal class FileInfoRecipientsInfoDecryptTypeMapper : BaseMapper<DecryptType, FileInfoRecipientsInfoDecryptType>() {

    override fun map(type: DecryptType): FileInfoRecipientsInfoDecryptType {
        // There is no else branch, so a third decrypt type in the generated enum fails compilation
        // until it is handled here.
        return when (type) {
            DecryptType.BY_CERTIFICATE -> FileInfoRecipientsInfoDecryptType.BY_CERTIFICATE
            DecryptType.BY_PASSWORD -> FileInfoRecipientsInfoDecryptType.BY_PASSWORD
        }
    }

    class ToController : BaseMapper<FileInfoRecipientsInfoDecryptType, DecryptType>() {

        override fun map(type: FileInfoRecipientsInfoDecryptType): DecryptType {
            // The reverse when is exhaustive in the same way.
            return when (type) {
                FileInfoRecipientsInfoDecryptType.BY_CERTIFICATE -> DecryptType.BY_CERTIFICATE
                FileInfoRecipientsInfoDecryptType.BY_PASSWORD -> DecryptType.BY_PASSWORD
            }
        }
    }
}
