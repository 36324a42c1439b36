/*
 * Certificate flags whose value is a distinct power of two from 1 to 64, so each flag owns one bit
 * and a set of flags can be ORed into one Long; for example, NDFL with BENEFIT gives 9.
 */
package ru.gardetra.sbis.application.generated

import ru.gardetra.sbis.CXX.EnumWithValue

enum class CertificateFlagsFlags : EnumWithValue {

    NDFL {

        override val value: Long get() = 1

    },
    SALARY {

        override val value: Long get() = 2

    },
    POSITION_SALARY {

        override val value: Long get() = 4

    },
    BENEFIT {

        override val value: Long get() = 8

    },
    EXPERIENCE {

        override val value: Long get() = 16

    },
    WORKING_CONDITION {

        override val value: Long get() = 32

    },
    OTHER {

        override val value: Long get() = 64

    };
}
