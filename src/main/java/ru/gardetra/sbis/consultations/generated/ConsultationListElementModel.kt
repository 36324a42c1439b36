package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Элемент списка консультаций: разделитель или консультация.
 */
@Keep
data class ConsultationListElementModel(
    var id: UUID,
    var value: ConsultationListElementValue,
    var date: Date? = null
)
