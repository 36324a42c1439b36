package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.v2

/**
 * Конфигурация для [DocRegistryStatusIconsElement].
 */
class DocRegistryStatusIconsElementConfig
