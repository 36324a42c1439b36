package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.add_info.v2

import kotlin.ranges.IntRange

import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Реализация [DocAddInfoVmAware] для моделей ячейки, хранящих [RpDocument]. Содержит необходимую информацию для создания view model для отображения [DocRegistryAddInfoView]
 */
internal class DocAddInfoAwareByRpDoc(
    val rpDocument: RpDocument,
    val searchHighlights: List<IntRange>?
) : DocAddInfoVmAware {

    /**
     * Each access builds a new DocAddInfoVM from the document's current addInfo.
     */
    override val addInfoVm: DocAddInfoVM
        get() = DocAddInfoVM(
            addInfo = rpDocument.addInfo,
            searchHighlights = searchHighlights
        )
}
