/*
 * Cell element that shows a document's regulation base in one text view, handing the whole
 * rpDocument to the view and letting the Regulation view mode pick the text to show.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.regulation

import android.annotation.SuppressLint
import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellTextStyle
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.DocRegistryCellSimpleTextView
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Элемент, отображающий нормативную базу документа
 */
@SuppressLint("ViewConstructor")
class DocRegistryCellRegulationElement<Model : DocRegistryCellModelRpDoc>(
    context: Context,
    textStyle: DocRegistryCellTextStyle,
) : DocRegistryCellElement<Model> {

    /**
     * The text style and content description are applied once when the element is built, so
     * changing either later needs a new element.
     */
    override val view = DocRegistryCellSimpleTextView(context, textStyle = textStyle).addContentDescription(
        R.string.edodocregistry_content_desc_simple_text_view
    )

    override fun setViewModel(vm: Model) {
        // A new Regulation mode object is created on every bind, and the view receives the
        // document itself rather than precomputed text.
        view.setData(vm.rpDocument, DocRegistryCellSimpleTextView.ViewMode.Regulation())
    }
}
