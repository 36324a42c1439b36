package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.contractor

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellSearchHighlightsProvider

/**
 * Аргументы, необходимые для создания элемента контрагента в ячейке реестра.
 *
 * @param searchHighlightsProvider Поставщик диапазонов выделения поисковых запросов. Может быть null.
 **/
class DocRegistryContractorArgs<Model : DocRegistryCellModelRpDoc>(
    val searchHighlightsProvider: DocRegistryCellSearchHighlightsProvider<Model>? = null
)
