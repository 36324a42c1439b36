/*
 * Keeps the old two-lines model names compiling: an alias for the current model, and a same-named
 * function that converts deprecated view TextPart values into it.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.v2

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.DocRegistryCellTwoPartText
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.DocRegistryCellTwoPartTextView

/**
 * Устаревшее имя модели блока из двух текстовых полей.
 */
@Deprecated(
    message = "Используйте DocRegistryCellTwoPartText",
    replaceWith = ReplaceWith(
        "DocRegistryCellTwoPartText",
        "ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.DocRegistryCellTwoPartText"
    )
)
/**
 * The alias and the function below share the name DocTwoLinesVM, so type references resolve to the
 * alias and old DocTwoLinesVM(...) calls resolve to the function.
 */
typealias DocTwoLinesVM = DocRegistryCellTwoPartText

/**
 * Общий блок информации документа
 */
@Suppress("FunctionName", "DEPRECATION")
@Deprecated(
    message = "Используйте DocRegistryCellTwoPartText и DocRegistryCellTextPart"
)
/**
 * When secondPart is omitted, it stays null through the safe call, so a block with only firstPart
 * is built.
 */
fun DocTwoLinesVM(
    firstPart: DocRegistryCellTwoPartTextView.TextPart,
    secondPart: DocRegistryCellTwoPartTextView.TextPart? = null,
    ): DocRegistryCellTwoPartText =
    DocRegistryCellTwoPartText(
        firstPart = firstPart.toCurrentTextPart(),
        secondPart = secondPart?.toCurrentTextPart(),
    )
