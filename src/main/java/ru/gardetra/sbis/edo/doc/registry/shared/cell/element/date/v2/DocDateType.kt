package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.v2

/**
 * Тип отображаемой даты: дата или срок.
 */
internal enum class DocDateType {
    /** Срок. */
    TERM,

    /** Дата. */
    DATE
}
