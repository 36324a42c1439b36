/*
 * Lists three arrow kinds for a passage: none, next phase, dead end.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
enum class PassageArrowType {
    NO_ARROW,
    NEXT_PHASE,
    DEAD_END
}
