package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Результат создания консультации; его поля заполняет нативная часть.
 */
@Keep
class ConsultationDataUpdateResult
