/*
 * Five salary method flags, each giving a single-bit Long through EnumWithValue, from 0x1 for
 * CALENDAR to 0x10 for PAYOUT_LIST; distinct bits let any subset be OR-ed into one mask, e.g.
 * CALENDAR or SALARY gives 0x9.
 */
package ru.gardetra.sbis.motivation.generated

import ru.gardetra.sbis.CXX.EnumWithValue

enum class MethodSalaryFlags : EnumWithValue {
    CALENDAR {
        override val value: Long = 0x0000000000000001L
    },
    CALENDAR_PAYOUT {
        override val value: Long = 0x0000000000000002L
    },
    PAY_SHEET {
        override val value: Long = 0x0000000000000004L
    },
    SALARY {
        override val value: Long = 0x0000000000000008L
    },
    PAYOUT_LIST {
        override val value: Long = 0x0000000000000010L
    }

}
