/*
 * Each flag occupies its own bit (1, 2, 4), so flags combine into one mask; enabled plus visible
 * gives 3.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class BannerButtonsPropertiesFlags : EnumWithValue {

    REQUEST_EARLY_ADVANCE_ENABLED {
        override val value = 1L
    },

    REQUEST_EARLY_ADVANCE_VISIBLE {
        override val value = 2L
    },

    CANCEL_EARLY_ADVANCE_VISIBLE {
        override val value = 4L
    };

}
