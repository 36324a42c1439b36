/*
 * Converts file rights values between the Controller enum RightsType and the Documents enum
 * FileInfoRightsType. The outer class goes from Controller to Documents, and the nested
 * ToController class goes back. All eight constants, MAX included, map to the constant with the
 * same name, so a round trip returns the original value. Neither when has an else branch, so a
 * constant added to either enum breaks compilation of at least one direction until it gets a
 * mapping.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.attachments.generated.RightsType
import ru.gardetra.sbis.document.decl.data.attachments.FileInfoRightsType

/**
 * Maps documents back function file info rights types from Controller new model to old model [FileInfoRightsType].
 */
internal class FileInfoRightsTypeMapper: BaseMapper<RightsType, FileInfoRightsType>() {

    override fun map(it: RightsType): FileInfoRightsType {
        return when (it) {
            RightsType.CAN_DELETE -> FileInfoRightsType.CAN_DELETE
            RightsType.CAN_EDIT -> FileInfoRightsType.CAN_EDIT
            RightsType.CAN_READ -> FileInfoRightsType.CAN_READ
            RightsType.CAN_SIGN -> FileInfoRightsType.CAN_SIGN
            RightsType.CAN_VIEW_WITH_WATER_SIGN -> FileInfoRightsType.CAN_VIEW_WITH_WATER_SIGN
            RightsType.CAN_DOWNLOAD -> FileInfoRightsType.CAN_DOWNLOAD
            RightsType.CAN_SHARE -> FileInfoRightsType.CAN_SHARE
            // MAX is carried across like any other right, and nothing here filters it out.
            RightsType.MAX -> FileInfoRightsType.MAX
        }
    }

    /**
     * Maps documents back function file info rights types from old model [FileInfoRightsType] to Controller new model.
     */
    internal class ToController : BaseMapper<FileInfoRightsType, RightsType>() {
        override fun map(it: FileInfoRightsType): RightsType {
            return when (it) {
                FileInfoRightsType.CAN_DELETE -> RightsType.CAN_DELETE
                FileInfoRightsType.CAN_EDIT -> RightsType.CAN_EDIT
                FileInfoRightsType.CAN_READ -> RightsType.CAN_READ
                FileInfoRightsType.CAN_SIGN -> RightsType.CAN_SIGN
                FileInfoRightsType.CAN_VIEW_WITH_WATER_SIGN -> RightsType.CAN_VIEW_WITH_WATER_SIGN
                FileInfoRightsType.CAN_DOWNLOAD -> RightsType.CAN_DOWNLOAD
                FileInfoRightsType.CAN_SHARE -> RightsType.CAN_SHARE
                FileInfoRightsType.MAX -> RightsType.MAX
            }
        }
    }
}
