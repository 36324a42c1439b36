/*
 * Adapts a RegistryRpDocument to DocSumVmAware, building a DocSumVM from the document's own sum
 * and currency.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.v2

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.DocRegistrySumView
import ru.gardetra.sbis.mobile.docflow.generated.RegistryRpDocument

/**
 * Реализация [DocSumVmAware] для документов, поставляемых с помощью RegistryRpDocument.
 */
internal class DocSumAwareByRegistryRpDoc(
    private val registryRpDoc: RegistryRpDocument,
    private val modeProvider: () -> DocRegistrySumView.Mode = { DocRegistrySumView.Mode.Neutral(true) }
) : DocSumVmAware {

    // Recomputed on each access, so modeProvider runs every time. When sum is null, both amount
    // and currency become null and the element hides the view; mode defaults to Neutral(true).
    override val sumVm: DocSumVM
        get() = DocSumVM(
            sum = registryRpDoc.sum?.value?.toDouble(),
            currencyCode = registryRpDoc.sum?.currencyCode,
            sumMode = modeProvider()
        )

}
