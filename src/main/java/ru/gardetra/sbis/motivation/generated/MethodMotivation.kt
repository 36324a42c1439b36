/*
 * Lists four motivation operations as enum constants, which @Keep likewise preserves.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
enum class MethodMotivation {
    GET_PENALTIES_COUNT,
    BADGES_PERSON_CARD,
    KPI_SCHEMES,
    KPI_SCHEME_ID
}
