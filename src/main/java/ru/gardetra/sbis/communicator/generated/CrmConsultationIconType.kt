/*
 * Consultation icon kind; MOBILE_APP is the only one besides UNKNOWN.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Тип иконки консультации */
@Keep
enum class CrmConsultationIconType {
    UNKNOWN,
    MOBILE_APP
}
