package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Положение кнопки создания консультации.
 */
@Keep
enum class CreateConsultationButtonPosition {
    NONE,
}
