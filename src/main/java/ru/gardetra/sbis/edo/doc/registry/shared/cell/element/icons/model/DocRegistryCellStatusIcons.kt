package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.model

/**
 * Иконки статуса документа.
 * Может быть не более 4 иконок.
 * @property list Список всех иконок статуса с пропущеными null.
 */
data class DocRegistryCellStatusIcons(
    val first: DocRegistryCellStatusIcon?,
    val second: DocRegistryCellStatusIcon? = null,
    val third: DocRegistryCellStatusIcon? = null,
    val fourth: DocRegistryCellStatusIcon? = null
) {

    /**
     * Computed once at construction, keeping slot order and dropping nulls: first = A, second =
     * null, third = B gives [A, B].
     */
    val list = listOfNotNull(first, second, third, fourth)
}
