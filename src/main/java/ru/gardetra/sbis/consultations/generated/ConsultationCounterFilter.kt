package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Фильтр списка счётчиков консультаций.
 */
@Keep
class ConsultationCounterFilter
