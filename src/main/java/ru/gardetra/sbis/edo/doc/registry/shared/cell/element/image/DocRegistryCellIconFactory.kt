package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.image

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel

/**
 * Фабрика, вычисляющая модель отображения иконки документа в ячейке.
 *
 */
interface DocRegistryCellIconFactory<Model : DocRegistryCellModel> : (Model) -> DocRegistryCellIconView.IconModel?
