package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.image.v2

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.image.DocRegistryCellIconView

/**
 * Модель данных иконки, которую предоставляет [DocIconVmAware].
 */
data class DocIconVM(val icon: DocRegistryCellIconView.IconModel?)
