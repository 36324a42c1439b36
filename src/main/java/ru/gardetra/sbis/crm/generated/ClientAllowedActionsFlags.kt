/*
 * Names client actions as distinct single-bit Long values, so they combine into one mask, such as
 * 0x9 holding IS_INFO and IS_DELETE.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
 public enum class ClientAllowedActionsFlags(override val value: Long):EnumWithValue
{
    IS_INFO(0x1),
    IS_RESPONSIBLE(0x2),
    IS_MOVE(0x4),
    IS_DELETE(0x8),
    IS_MARK_TAG(0x10),
    IS_PHOTO(0x20),
    IS_ACTIVITIES_AVAILABLE(0x40)
}
