package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.v2

/**
 * Ключ для извлечения данных о дате из контeкта.
 */
interface DocDateKey
