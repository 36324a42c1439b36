/*
 * Names eleven motivation method flags, each giving a Long through the EnumWithValue value
 * property. Every value is a distinct power of two, from 0x1 to 0x400, so any set of flags can be
 * OR-ed into one Long and tested back with AND without two flags sharing a bit.
 */
package ru.gardetra.sbis.motivation.generated

import ru.gardetra.sbis.CXX.EnumWithValue

enum class MethodMotivationFlags : EnumWithValue {
    LIST {
        override val value: Long = 0x0000000000000001L
    },
    KPI {
        override val value: Long = 0x0000000000000002L
    },
    KPI_ENTRIES {
        override val value: Long = 0x0000000000000004L
    },
    CONSTANT {
        override val value: Long = 0x0000000000000008L
    },
    ADDITIONAL_GROUPED {
        override val value: Long = 0x0000000000000010L
    },
    BADGES {
        override val value: Long = 0x0000000000000020L
    },
    /**
     * ALL has its own bit, 0x40, rather than the union of the other flags' bits.
     */
    ALL {
        override val value: Long = 0x0000000000000040L
    },
    TYPES {
        override val value: Long = 0x0000000000000080L
    },
    PIV_CREATE {
        override val value: Long = 0x0000000000000100L
    },
    PIV_UPDATE {
        override val value: Long = 0x0000000000000200L
    },
    PIV_DELETE {
        override val value: Long = 0x0000000000000400L
    }

}
