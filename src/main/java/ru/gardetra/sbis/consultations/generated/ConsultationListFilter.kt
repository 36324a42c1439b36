package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Фильтр списка консультаций.
 *
 * @property sourceId источник, консультации которого показывает список
 */
@Keep
data class ConsultationListFilter(
    var sourceId: UUID? = null
)
