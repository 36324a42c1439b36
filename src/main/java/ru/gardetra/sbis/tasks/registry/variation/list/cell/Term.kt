package ru.gardetra.sbis.tasks.registry.variation.list.cell

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.v2.DocDateKey

/**
 * Ячейка для начала/окончании срока задачи.
 */
internal object Term : DocDateKey
