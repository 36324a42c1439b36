package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.v2

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.DocRegistrySumView

/**
 * ViewModel суммы документа
 */
internal data class DocSumVM(
    val sum: Double?,
    val currencyCode: String?,
    val sumMode: DocRegistrySumView.Mode
)
