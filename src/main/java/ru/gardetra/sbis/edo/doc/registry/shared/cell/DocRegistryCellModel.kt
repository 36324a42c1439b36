package ru.gardetra.sbis.edo.doc.registry.shared.cell

/**
 * Базовая модель содержимого ячейки.
 */
interface DocRegistryCellModel
