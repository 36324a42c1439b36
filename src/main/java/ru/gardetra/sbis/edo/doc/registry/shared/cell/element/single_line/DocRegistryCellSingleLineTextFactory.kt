package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel

/**
 * Фабрика текста для [DocRegistryCellSingleLineTextElement]
 */
fun interface DocRegistryCellSingleLineTextFactory<Model : DocRegistryCellModel> :
        Function1<Model, String>
