/*
 * Derives regulation text for a cell from an RpDocument: the document's own regulation title wins,
 * then the linked regulation's title, and only when requested, the document type's short or full
 * title.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.regulation.v2

import ru.gardetra.sbis.docflow.generated.RpDocument
import kotlin.ranges.IntRange

class DocRegulationAwareByRpDoc(
    private val rpDocument: RpDocument,
    /**
     * Если true, то отображаем заголовок на базе типа документа, если нет НБ.
     */
    private val showDocTypeIfEmpty: Boolean = false,
    private val searchHighlights: List<IntRange>? = null
) : DocRegulationVmAware {

    /**
     * An empty but non-null doc.regulationTitle stops the fallback to regulation.title, since ?:
     * skips only null; takeIf then turns that empty string into null.
     */
    private fun computeRegulationText(rpDoc: RpDocument, showDocTypeIfEmpty: Boolean): String? {
        // Пустое название НБ считается отсутствующим
        val regName = (rpDoc.doc.regulationTitle ?: rpDoc.regulation?.title)?.takeIf { it.isNotEmpty() }
        if (regName != null) {
            return regName
        }
        if (!showDocTypeIfEmpty) return null
        // cloudTitleShort is preferred; if it is non-null but empty, title is not tried and the
        // check below returns null.
        val regulationOfDocType = rpDoc.type
            ?.let { it.cloudTitleShort ?: it.title }
            ?: return null
        if (regulationOfDocType.isEmpty() == true) {
            return null
        }
        return regulationOfDocType
    }

    /**
     * Computed on every access, so each read repeats the lookup and returns a new but equal data
     * object.
     */
    override val regulationVm: DocRegulationVM
        get() = DocRegulationVM(
            text = computeRegulationText(rpDoc = rpDocument, showDocTypeIfEmpty = showDocTypeIfEmpty),
            searchHighlights = searchHighlights
        )

}
