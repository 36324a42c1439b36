/*
 * Binds a cell model to a two-line text view. The view is built once with the given text style and
 * an accessibility description. Each setViewModel call passes the model through the text factory
 * and hands the resulting two-part text to the view. The element keeps no state besides the view.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellTextStyle
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.view.DocRegistryCellTwoPartTextView
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Элемент ячейки, показывающий текст из двух частей (две строки).
 *
 * @property context              контекст.
 * @property textFactory          фабрика для текста.
 * @property textStyle            стиль текста.
 */
class DocRegistryCellTwoPartTextElement<Model : DocRegistryCellModelRpDoc>(
    context: Context,
    private val textFactory: DocRegistryCellTwoPartTextFactory<Model>,
    textStyle: DocRegistryCellTextStyle
) : DocRegistryCellElement<Model> {

    /**
     * Created eagerly in the constructor, so the view exists before the first setViewModel call.
     */
    override val view: DocRegistryCellTwoPartTextView = DocRegistryCellTwoPartTextView(context, textStyle = textStyle)
        .apply { addContentDescription(R.string.edodocregistry_content_desc_two_part_text_view) }

    /** @SelfDocumented */
    override fun setViewModel(vm: Model) {
        // The factory runs on every bind, so the text is recomputed from the current model and
        // never cached.
        view.setTextContent(textFactory(vm))
    }
}
