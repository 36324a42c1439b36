/*
 * Builds a Date-mode DocDateVM from an RpDocument's date. The key is ignored, and the color is
 * read from the provider on each call, null by default.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.v2

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date.DocRegistryDateView

internal class DocDateAwareByRpDoc(
    private val rpDocument: RpDocument,
    private val dateColorProvider: () -> Int? = { null }
) : DocDateVmAware {
    override fun dateVm(key: DocDateKey): DocDateVM =
        DocDateVM(
            dateType = DocRegistryDateView.ViewMode.Date,
            dateOrTerm = rpDocument.doc.date,
            dateColor = dateColorProvider()
        )
}
