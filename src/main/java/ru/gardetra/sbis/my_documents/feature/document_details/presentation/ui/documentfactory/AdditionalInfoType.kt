package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory

/**
 * Какие дополнительные сведения о сотруднике показывает его карточка.
 */
internal enum class AdditionalInfoType {
    /** Без дополнительных сведений. */
    NOTHING,

    /** Подразделение сотрудника. */
    DEPARTMENT,

    /** Должность сотрудника. */
    POSITION
}
