package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Канал консультации; поля заполняет нативная часть.
 */
@Keep
class ConsultationChannel
