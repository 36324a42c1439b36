package ru.gardetra.sbis.schedule_control.generated

import androidx.annotation.Keep

/** Тип нарушения  */
@Keep
enum class ViolationType {
    /** "Недоработал"  */
    INSUFFICIENT_WORKING_TIME,
    /** "Ранний уход"  */
    EARLY_LEAVE,
    /** "Опоздание"  */
    LATE_ARRIVAL,
}
