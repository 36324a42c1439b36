package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.contractor.v2

/**
 * Интерфейс, предоставляющий данные для работы с элементом отображения контрагента.
 **/
interface DocContractorVmAware {
    /**
     * Данные для работы с элементом отображения контрагента.
     **/
    val contractorVm: DocContractorVM
}
