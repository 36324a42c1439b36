package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Тип причины.
 */
@Keep
enum class RecallReason {
    /** По производственной необходимости. */
    PRODUCTION_NECESSITY,
    /** По болезни. */
    ILLNESS,
    /** По государственной служебной необходимости. */
    STATE_DUTY,
    /** Обнулить отзыв. */
    CANCEL,
    /** Иная причина. */
    OTHER
}
