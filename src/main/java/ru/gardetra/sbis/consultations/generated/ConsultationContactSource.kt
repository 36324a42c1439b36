package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Источник контакта консультации; его поля заполняет нативная часть.
 */
@Keep
class ConsultationContactSource
