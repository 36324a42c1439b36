package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Each value is a separate bit, so both flags together give 0x3.
 */
@Keep
public enum class PartTimeViewOptionsFlags: EnumWithValue {
    /**Отображать название должности  */
    SHOW_POSITION_NAME{
        override val value: Long = 0x1L
    },
    /**Не отображать информацию о сотруднике  */
    HIDE_EMPLOYEE_INFO{
        override val value: Long = 0x2L
    },
}
