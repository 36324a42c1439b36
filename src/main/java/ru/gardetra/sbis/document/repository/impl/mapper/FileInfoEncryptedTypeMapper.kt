/*
 * Translates attachment encryption states between the generated EncryptedType and the domain
 * FileInfoEncryptedType, each constant to the one of the same name, with ToController for the
 * reverse.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.EncryptedType
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoEncryptedType

/**
 * Маппер [EncryptedType] в [FileInfoEncryptedType]
 */
internal class FileInfoEncryptedTypeMapper : BaseMapper<EncryptedType, FileInfoEncryptedType>() {

    /**
     * ENCRYPTED_TYPE_MAX is carried across like any other state, so code that reads the domain
     * value can receive it too; the exhaustive when without else forces a branch for each new
     * constant.
     */
    override fun map(type: EncryptedType): FileInfoEncryptedType = when (type) {
        EncryptedType.CANNOT_DECRYPT -> FileInfoEncryptedType.CANNOT_DECRYPT
        EncryptedType.CAN_DECRYPT -> FileInfoEncryptedType.CAN_DECRYPT
        EncryptedType.CAN_ENCRYPT -> FileInfoEncryptedType.CAN_ENCRYPT
        EncryptedType.ENCRYPTED_BY_INSPECTION -> FileInfoEncryptedType.ENCRYPTED_BY_INSPECTION
        EncryptedType.NOT_ENCRYPTED -> FileInfoEncryptedType.NOT_ENCRYPTED
        EncryptedType.ENCRYPTED_TYPE_MAX -> FileInfoEncryptedType.ENCRYPTED_TYPE_MAX
    }

    /**
     * Обратный маппер к [FileInfoEncryptedTypeMapper]
     */
    class ToController : BaseMapper<FileInfoEncryptedType, EncryptedType>() {

        /**
         * Mirror table, so CAN_DECRYPT maps to CAN_DECRYPT and comes back unchanged.
         */
        override fun map(type: FileInfoEncryptedType): EncryptedType = when (type) {
            FileInfoEncryptedType.CANNOT_DECRYPT -> EncryptedType.CANNOT_DECRYPT
            FileInfoEncryptedType.CAN_DECRYPT -> EncryptedType.CAN_DECRYPT
            FileInfoEncryptedType.CAN_ENCRYPT -> EncryptedType.CAN_ENCRYPT
            FileInfoEncryptedType.ENCRYPTED_BY_INSPECTION -> EncryptedType.ENCRYPTED_BY_INSPECTION
            FileInfoEncryptedType.NOT_ENCRYPTED -> EncryptedType.NOT_ENCRYPTED
            FileInfoEncryptedType.ENCRYPTED_TYPE_MAX -> EncryptedType.ENCRYPTED_TYPE_MAX
        }
    }
}
