/*
 * Shows the short name of the document's first face as one accented line of text. The text view is
 * created once with a fixed style, and every setViewModel call writes the current row's name into
 * it.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellTextStyle
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.DocRegistryCellSimpleTextView
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Элемент ячейки реестра "Имя и фамилия" (short_name).
 *
 * @param Model тип модели ячейки реестра
 */
public class DocRegistryCellPersonNameElement<Model : DocRegistryCellModelRpDoc>(
    context: Context
) : DocRegistryCellElement<Model> {

    /**
     * The ACCENTED style is fixed here at construction, so every name this element shows uses that
     * style.
     */
    override val view: DocRegistryCellSimpleTextView = DocRegistryCellSimpleTextView(
        context,
        textStyle = DocRegistryCellTextStyle.ACCENTED
    ).addContentDescription(
        R.string.edodocregistry_content_desc_simple_text_view
    )

    override fun setViewModel(vm: Model) {
        // When face1Face is null, null is passed straight to setData, and the simple text view
        // decides what to show.
        view.setData(vm.rpDocument.face1Face?.shortName)
    }

}
