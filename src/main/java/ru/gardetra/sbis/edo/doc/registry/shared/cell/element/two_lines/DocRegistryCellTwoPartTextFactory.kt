package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel

/** Фабрика для создания текста из двух частей. */
fun interface DocRegistryCellTwoPartTextFactory<Model : DocRegistryCellModel> :
    (Model) -> DocRegistryCellTwoPartText
