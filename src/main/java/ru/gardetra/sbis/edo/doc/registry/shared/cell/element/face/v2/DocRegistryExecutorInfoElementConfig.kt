package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.v2

/**
 * Конфиг [DocRegistryExecutorInfoElement].
 */
class DocRegistryExecutorInfoElementConfig
