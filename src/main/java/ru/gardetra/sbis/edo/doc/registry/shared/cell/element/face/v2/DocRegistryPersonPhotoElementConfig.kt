package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.v2

/**
 * Конфиг [DocRegistryPersonPhotoElement].
 */
class DocRegistryPersonPhotoElementConfig
