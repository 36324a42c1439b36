package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.image.v2

/**
 * Конфигурация [DocRegistryIconElement]
 */
class DocRegistryIconElementConfig
