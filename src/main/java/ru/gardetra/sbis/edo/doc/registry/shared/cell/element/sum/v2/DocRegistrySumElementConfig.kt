package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.v2

/**
 * Конфигурация элемента с информацией о сумме документа.
 */
class DocRegistrySumElementConfig
