package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Фильтр списка консультаций.
 */
@Keep
class ConsultationListFilter
