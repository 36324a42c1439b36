package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.v2

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellTextStyle

/**
 * Параметры отображения блока из двух текстовых полей.
 *
 * @param textStyle стиль отображения текстовых полей
 *
 * @see DocRegistryTwoPartTextElementFactory.TwoPartText
 */
public class DocRegistryTwoPartTextElementConfig(
    val textStyle: DocRegistryCellTextStyle = DocRegistryCellTextStyle.REGULAR_XS
)
