package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.v2

import ru.gardetra.sbis.docface.generated.DocFace

/**
 * VM для отображения списка исполнителей.
 *
 * @param faces лица исполнителей
 * @param searchHighlights позиции найденного текста, которые нужно подсветить
 */
data class DocExecutorInfoVM(
    val faces: List<DocFace>,
    val searchHighlights: List<IntRange>? = null
)
