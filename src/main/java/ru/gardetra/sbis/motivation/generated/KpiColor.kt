package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Lists six KPI display colours, including a bold black variant.
 */
@Keep enum class KpiColor() {
    BLACK,

    BLACK_BOLD,

    RED,

    YELLOW,

    GREEN,

    GREY,
}
