/*
 * Supplies two default overloads that build a cell's two-part text element. The deprecated one
 * pulls the text factory out of its args and forwards to the other, so both end in the same
 * construction.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.DocRegistryCellTwoPartTextArgs
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.DocRegistryCellTwoPartTextElement
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.DocRegistryCellTwoPartTextFactory

/**
 * Интерфейс для построения 2-х частного текста на ячейке рп.
 */
interface TwoPartText<Model : DocRegistryCellModelRpDoc> {

    /**
     * Создание 2-х частного текста на ячейке рп.
     * @param textStyle стиль текста.
     */
    @Deprecated(message = "Передавайте DocRegistryCellTwoPartTextFactory напрямую")
    fun twoPartText(
        context: Context,
        args: DocRegistryCellTwoPartTextArgs<Model>,
        textStyle: DocRegistryCellTextStyle
    ): DocRegistryCellElement<Model> {
        // Only textFactory is taken from args before delegating, so the result matches calling the
        // factory overload directly.
        return twoPartText(context, args.textFactory, textStyle)
    }

    /**
     * This is the overload the deprecation message points callers to.
     */
    fun twoPartText(
        context: Context,
        textFactory: DocRegistryCellTwoPartTextFactory<Model>,
        textStyle: DocRegistryCellTextStyle
    ): DocRegistryCellElement<Model> {
        return DocRegistryCellTwoPartTextElement(context, textFactory, textStyle)
    }
}
