package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.add_info.v2

import kotlin.ranges.IntRange

import ru.gardetra.sbis.mobile.docflow.generated.RegistryRpDocument

/**
 * Реализация [DocAddInfoVmAware] для моделей ячейки, хранящих [RegistryRpDocument]. Содержит необходимую информацию для создания view model для отображения [DocRegistryAddInfoView]
 */
internal class DocAddInfoAwareByRegistryRpDoc(
    val registryRpDocument: RegistryRpDocument,
    val searchHighlights: List<IntRange>?
) : DocAddInfoVmAware {

    /**
     * A new DocAddInfoVM is built on each access and reads the document's current addInfo.
     */
    override val addInfoVm: DocAddInfoVM
        get() = DocAddInfoVM(
            addInfo = registryRpDocument.addInfo,
            searchHighlights = searchHighlights
        )
}
