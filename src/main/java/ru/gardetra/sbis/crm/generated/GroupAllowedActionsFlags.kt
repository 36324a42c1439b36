package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Действия, разрешённые над группой.
 */
@Keep
enum class GroupAllowedActionsFlags(override val value: Long) : EnumWithValue {
}
