/*
 * Consultation chat kind; UNKNOWN sits beside CLIENT, OPERATOR and SALES_POINT.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Тип чата консультации */
@Keep
enum class ConsultationChatType {
    UNKNOWN,
    CLIENT,
    OPERATOR,
    SALES_POINT
}
