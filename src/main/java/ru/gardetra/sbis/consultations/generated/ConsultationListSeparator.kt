package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Разделитель списка консультаций.
 */
@Keep
data class ConsultationListSeparator(
    var text: String = ""
)
