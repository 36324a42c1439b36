/*
 * Eight statuses; inserting or reordering entries shifts the ordinal of each later value.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

@Keep
enum class Status {
    NEUTRAL,
    POSITIVE,
    NEGATIVE,
    PART_POSITIVE,
    SECOND_PROCESS,
    NEW_SIDE_PRESENT,
    RESERV6,
    RESERV7
}
