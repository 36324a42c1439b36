/*
 * Names six publishing and permission options, each tied through value to its own single bit, so
 * several can be combined into one Long mask with bitwise or.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class PublishPropertiesFlags : EnumWithValue
{
    // The bits run from 0 to 5 in declaration order. For example, PUBLISH_SENDER_WALL combined
    // with ALLOW_COMMENT gives 0b1001, which is 9.
    PUBLISH_SENDER_WALL {
        override val value: Long = 0b00000001
    },

    PUBLISH_RECIPIENTS_WALL {
        override val value: Long = 0b00000010
    },

    PUBLISH_DEPARTMENTS_WALL {
        override val value: Long = 0b00000100
    },

    ALLOW_COMMENT {
        override val value: Long = 0b00001000
    },

    ALLOW_EVALUATION {
        override val value: Long = 0b00010000
    },

    CAN_CHANGE_PUBLISH_SETTINGS {
        override val value: Long = 0b00100000
    };
}
