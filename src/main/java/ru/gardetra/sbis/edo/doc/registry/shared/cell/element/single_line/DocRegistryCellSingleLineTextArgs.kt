package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellSearchHighlightsProvider

/**
 * Аргументы для элемента [DocRegistryCellSingleLineTextElement]
 * @property textFactory фабрика для создания текста внутри элемента
 * @property searchHighlightsProvider провайдер подсветки области поиска
 */
data class DocRegistryCellSingleLineTextArgs<Model : DocRegistryCellModelRpDoc> @JvmOverloads constructor(
        val textFactory: DocRegistryCellSingleLineTextFactory<Model>,
        val searchHighlightsProvider: DocRegistryCellSearchHighlightsProvider<Model>? = null
)
