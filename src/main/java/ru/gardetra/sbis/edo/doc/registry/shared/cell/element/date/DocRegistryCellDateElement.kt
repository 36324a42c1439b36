/*
 * Binds a cell model to a DocRegistryDateView in date mode. Each setViewModel call reads the args
 * for the date, the optional colour attribute, the two year formats and the text transformer, and
 * hands them all to the view.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.date

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

class DocRegistryCellDateElement<Model: DocRegistryCellModelRpDoc>(
    context: Context,
    private val args: DocRegistryCellDateArgs<Model>
) : DocRegistryCellElement<Model> {
    /**
     * The view is built once per element, with a content description, and is reused for every
     * model bound later.
     */
    override val view: DocRegistryDateView = DocRegistryDateView(context).addContentDescription(R.string.edodocregistry_content_desc_date_view)

    override fun setViewModel(vm: Model) {
        view.setData(
            DocRegistryDateView.ViewMode.Date,
            args.dateProvider.getDate(vm),
            docDateOrTermColor = args.dateColorProvider.getDateColor(vm),
            thisYearFormat = args.currentYearFormat,
            otherYearFormat = args.otherYearFormat,
            dateTextTransformer = args.dateTextTransformer
        )
    }
}
