package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.regulation.v2

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellTextStyle

/**
 * Опции для элемента "Нормативная база документа".
 * @param textStyle Стиль текста
 */
class DocRegistryRegulationElementConfig(
    val textStyle: DocRegistryCellTextStyle = DocRegistryCellTextStyle.REGULAR_XS
)
