/*
 * Kinds of access rights to a file, Parcelable so they can travel between Android components.
 */
package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип прав доступа к файлу
 */
@Parcelize
enum class FileInfoRightsType : Parcelable {
    CAN_EDIT,
    CAN_DELETE,
    CAN_READ,
    CAN_SIGN,
    CAN_VIEW_WITH_WATER_SIGN,
    CAN_DOWNLOAD,
    CAN_SHARE,
    /**
     * MAX comes last, so its ordinal is 7, equal to the number of rights listed above it.
     */
    MAX
}
