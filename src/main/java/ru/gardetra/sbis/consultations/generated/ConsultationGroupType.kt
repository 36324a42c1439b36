/*
 * Names the consultation groups a counter can use; only one value exists.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Группа консультаций счётчика.
 */
@Keep
enum class ConsultationGroupType {
    UNKNOWN,
}
