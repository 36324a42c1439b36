package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines

/**
 * Модель данных для формирования текста ячеек из двух строк.
 *
 * @property firstPart  первая часть (первая строка).
 * @property secondPart  вторая часть (вторая строка).
 */
data class DocRegistryCellTwoPartText(
    val firstPart: DocRegistryCellTextPart,
    val secondPart: DocRegistryCellTextPart? = null
)
