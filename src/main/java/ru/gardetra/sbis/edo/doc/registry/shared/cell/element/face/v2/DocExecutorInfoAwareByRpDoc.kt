package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.v2

import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Реализация [DocExecutorInfoVmAware] по [RpDocument].
 *
 * @param searchHighlights позиции найденного текста, которые нужно подсветить
 */
class DocExecutorInfoAwareByRpDoc(
    private val rpDocument: RpDocument,
    private val searchHighlights: List<IntRange>?,
    ) : DocExecutorInfoVmAware {

    /**
     * The getter has no backing field, so each read builds a new VM from the current linksFaces of
     * rpDocument. The same highlight ranges are reused every time.
     */
    override val executorInfoVm get() = DocExecutorInfoVM(
        faces = rpDocument.linksFaces,
        searchHighlights = searchHighlights
    )

}
