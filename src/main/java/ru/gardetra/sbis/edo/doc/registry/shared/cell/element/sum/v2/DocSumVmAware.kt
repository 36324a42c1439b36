package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.v2

/**
 * Поставщик вьюмодели суммы документа
 */
internal interface DocSumVmAware {

    /**
     * DocRegistrySumElement.setViewModel reads this four times per call.
     */
    val sumVm: DocSumVM
}
