package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.contractor

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Элемент ячейки реестра, предназначаемый для отображения контрагента документа.
 *
 * Использует [DocRegistryContractorView] для этих целей.
 *
 * @param context Контекст.
 * @param args Аргументы, необходимые для создания элемента.
 * @see [DocRegistryContractorArgs]
 **/
internal class DocRegistryContractorElement<Model : DocRegistryCellModelRpDoc>(
    context: Context,
    private val args: DocRegistryContractorArgs<Model>
) : DocRegistryCellElement<Model> {

    override val view = DocRegistryContractorView(context)
        .addContentDescription(R.string.edodocregistry_content_desc_contractor_view)

    override fun setViewModel(vm: Model) {
        // A document without face1Face yields a null name, which makes the view hide itself.
        val contractor = vm.rpDocument.face1Face?.shortName
        // Highlights stay null when args has no provider, so the name is shown without search
        // selection.
        view.setData(contractor, args.searchHighlightsProvider?.getSearchHighlights(vm))
    }
}
