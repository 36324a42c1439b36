package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.v2

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.DocRegistryCellTwoPartText

/**
 * Ключ для фабрики создания элемента в две строки.
 *
 * @see [DocRegistryTwoLinesElementFactory.TwoLines]
 * @see [DocRegistryDefaultElements]
 *
 * @suppress "Используйте DocTwoPartTextVmAware и свойство twoPartTextVm"
 */
@Deprecated(
    message = "Используйте DocTwoPartTextVmAware и свойство twoPartTextVm",
    replaceWith = ReplaceWith("DocTwoPartTextVmAware")
)
/**
 * Implementers supply only twoLinesVm. twoPartTextVm forwards to it on each read, so the new
 * factory accepts old models unchanged.
 */
interface DocTwoLinesVmAware : DocTwoPartTextVmAware {

    /**
     * Параметры отображения блока из двух текстовых полей.
     *
     * @see [DocTwoPartTextVmAware]
     */
    val twoLinesVm: DocRegistryCellTwoPartText

    /**
     * @see [twoLinesVm]
     */
    override val twoPartTextVm: DocRegistryCellTwoPartText
        get() = twoLinesVm
}
