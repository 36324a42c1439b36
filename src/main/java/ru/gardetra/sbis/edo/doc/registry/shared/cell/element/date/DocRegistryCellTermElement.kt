/*
 * Binds a cell model to a DocRegistryDateView in term mode. Each setViewModel call takes the date
 * from the args' term provider and passes it to the view with the two year formats.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

class DocRegistryCellTermElement<Model: DocRegistryCellModelRpDoc>(
    context: Context,
    private val args: DocRegistryCellTermArgs<Model>
) : DocRegistryCellElement<Model> {
    override val view: DocRegistryDateView = DocRegistryDateView(context).addContentDescription(R.string.edodocregistry_content_desc_date_view)

    override fun setViewModel(vm: Model) {
        // Colour is always passed as null, and no text transformer is passed, unlike the date
        // element.
        view.setData(
            DocRegistryDateView.ViewMode.Term(),
            args.termProvider.getDate(vm),
            docDateOrTermColor = null,
            thisYearFormat = args.currentYearFormat,
            otherYearFormat = args.otherYearFormat
        )
    }
}
