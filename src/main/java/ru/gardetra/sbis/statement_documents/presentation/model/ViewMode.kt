package ru.gardetra.sbis.statement_documents.presentation.model

/**
 * Model for screen sub-states control.
 *
 * Режим работы для окна формирования заявления.
 *
 */
internal enum class ViewMode {

    /**
     * Plain viewing mode, without the data loading described for PARTIAL_UPDATE and UPDATE.
     */
    VIEW,

    /**
     * Mode for preloading all fields for updating statement.
     *
     * Форма пуста, подгружаются внешние данные
     *
     */
    PARTIAL_UPDATE,

    /**
     * Mode for loading already created statement and display its content.
     *
     * Подгружаются данные, вставить в нужные поля
     *
     */
    UPDATE
}
