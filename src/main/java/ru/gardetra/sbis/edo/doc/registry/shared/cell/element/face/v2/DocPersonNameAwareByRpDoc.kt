package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.v2

import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Реализация [DocPersonNameVmAware] по [RpDocument].
 *
 * @param searchHighlights позиции найденного текста, которые нужно подсветить
 */
class DocPersonNameAwareByRpDoc(
    private val rpDocument: RpDocument,
    private val searchHighlights: List<IntRange>? = null,
    ) : DocPersonNameVmAware {

    /**
     * The name is null when the document has no face1Face. The photo getter reads the same face,
     * so name and photo always describe one person.
     */
    override val personNameVm get() = DocPersonNameVM(
        name = rpDocument.face1Face?.shortName,
        searchHighlights = searchHighlights
    )

}
