package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Действия, разрешённые над папкой.
 */
@Keep
enum class FolderAllowedActionsFlags(override val value: Long) : EnumWithValue {
    // Each value is a distinct bit, so flags can be OR-ed into one mask.
    IS_CREATE(0x1),
    IS_DELETE(0x2),
    IS_RENAME(0x4)
}
