package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.image

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc

/**
 * Аргументы для [DocRegistryCellIconElement].
 *
 * @param iconFactory фабрика иконки.
 *
 */
data class DocRegistryCellIconArgs<Model: DocRegistryCellModelRpDoc>(val iconFactory: DocRegistryCellIconFactory<Model>)
