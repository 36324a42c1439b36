package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.v2

/**
 * VM для отображения ФИО лица отправителя или адресата.
 *
 * @property name Краткое ФИО
 * @property searchHighlights позиции найденного текста, которые нужно подсветить
 */
data class DocPersonNameVM(
    val name: String?,
    val searchHighlights: List<IntRange>? = null
)
