/*
 * Adapts an RpDocument and optional search highlight ranges to DocContractorVmAware, so contractor
 * elements receive the counterparty short name.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.contractor.v2

import ru.gardetra.sbis.docflow.generated.RpDocument
import kotlin.ranges.IntRange

/**
 * Класс пробрасывающий нужные данные из rpDoc для работы с отображением контрагента.
 **/
class DocContractorAwareByRpDoc internal constructor(
    val rpDocument: RpDocument,
    val searchHighlights: List<IntRange>? = null
) : DocContractorVmAware {

    /**
     * A getter, so each read builds a new DocContractorVM; contractor is null when face1Face is
     * absent.
     */
    override val contractorVm: DocContractorVM
        get() = DocContractorVM(
            contractor = rpDocument.face1Face?.shortName,
            searchHighlights = searchHighlights
        )
}
