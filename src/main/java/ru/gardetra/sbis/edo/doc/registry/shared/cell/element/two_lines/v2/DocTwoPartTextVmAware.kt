package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.v2

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.DocRegistryCellTwoPartText

/**
 * Ключ для фабрики создания элемента в две строки.
 *
 * @property twoPartTextVm Параметры отображения блока из двух текстовых полей.
 *
 * @see [DocRegistryTwoPartTextElementFactory.TwoPartText]
 * @see [DocRegistryDefaultElements]
 */
interface DocTwoPartTextVmAware {

    /**
     * Параметры отображения блока из двух текстовых полей.
     */
    val twoPartTextVm: DocRegistryCellTwoPartText
}
