/*
 * Adapts an RpDocument to DocSumVmAware, taking the amount from a supplied function and the
 * currency from the document.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.v2

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.DocRegistrySumView

/**
 * Реализация [DocSumVmAware] для документов, поставляемых с помощью [RpDocument].
 */
internal class DocSumAwareByRpDoc(
    private val rpDocument: RpDocument,
    private val sumProvider: () -> Double,
    private val modeProvider: () -> DocRegistrySumView.Mode = { DocRegistrySumView.Mode.Neutral(true) }
) : DocSumVmAware {

    // Recomputed per access; sumProvider returns a non-null Double, so the element hides the sum
    // only when it yields 0.0.
    override val sumVm: DocSumVM
        get() = DocSumVM(sum = sumProvider(), currencyCode = rpDocument.doc.currencyCode, sumMode = modeProvider())

}
