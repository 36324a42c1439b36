/*
 * Builds the v2 contractor cell element. One DocRegistryContractorView, labelled with the
 * contractor content description, receives the contractor name and search highlight ranges taken
 * from each bound model's contractorVm.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.contractor.v2

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.contractor.DocRegistryContractorView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.v2.DocRegistryCellElementV2
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Класс создающий и управляющий элементом контрагента.
 **/
class DocRegistryContractorElement<Model>(
    context: Context,
    override val config: DocRegistryContractorElementConfig
) : DocRegistryCellElementV2<Model, DocRegistryContractorElementConfig>
        where Model : DocRegistryCellModel,
              Model : DocContractorVmAware {

    /**
     * Created once per element and reused by every bind.
     */
    override val view: DocRegistryContractorView = DocRegistryContractorView(context)
        .addContentDescription(R.string.edodocregistry_content_desc_contractor_view)

    override fun setViewModel(vm: Model) {
        // A null or empty name sets the view GONE; otherwise it becomes VISIBLE with the highlight
        // ranges applied.
        view.setData(vm.contractorVm.contractor, vm.contractorVm.searchHighlights)
    }
}
