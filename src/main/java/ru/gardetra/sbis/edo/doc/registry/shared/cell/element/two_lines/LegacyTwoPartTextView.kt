package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines

/** @see DocRegistryCellTwoPartTextView.setData */
@Suppress("UNUSED_PARAMETER", "DEPRECATION")
@Deprecated(message = "Используйте DocRegistryCellTextPart для частей текста")
fun DocRegistryCellTwoPartText(
    firstPart: DocRegistryCellTwoPartTextView.TextPart,
    secondPart: DocRegistryCellTwoPartTextView.TextPart?
) = DocRegistryCellTwoPartText(firstPart.toCurrentTextPart(), secondPart?.toCurrentTextPart())
