/*
 * Eight constants; the seven rights take ordinals 0 to 6, and MAX takes 7.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

/**
 * Права на вложение.
 */
@Keep
enum class RightsType {
    CAN_READ,
    CAN_EDIT,
    CAN_DELETE,
    CAN_DOWNLOAD,
    CAN_SHARE,
    CAN_SIGN,
    CAN_VIEW_WITH_WATER_SIGN,
    MAX
}
