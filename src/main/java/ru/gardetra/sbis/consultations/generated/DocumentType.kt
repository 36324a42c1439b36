package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Тип документа по итогам консультации.
 */
@Keep
enum class DocumentType {
    DEAL,
}
