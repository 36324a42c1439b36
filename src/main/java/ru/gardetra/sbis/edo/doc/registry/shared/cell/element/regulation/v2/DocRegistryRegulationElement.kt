/*
 * Cell element that renders precomputed regulation text with search highlights; choosing the text
 * is left to the model's regulationVm, and the element only applies config.textStyle and the
 * content description.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.regulation.v2

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.DocRegistryCellSimpleTextView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.v2.DocRegistryCellElementV2
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Нормативная база документа.
 */
class DocRegistryRegulationElement<Model>(
    context: Context,
    override val config: DocRegistryRegulationElementConfig
) : DocRegistryCellElementV2<Model, DocRegistryRegulationElementConfig> where Model : DocRegistryCellModel,
                                                                              Model : DocRegulationVmAware {
    override val view = DocRegistryCellSimpleTextView(
        context,
        textStyle = config.textStyle
    ).addContentDescription(
        R.string.edodocregistry_content_desc_simple_text_view
    )

    override fun setViewModel(vm: Model) {
        // regulationVm is read twice here; with DocRegulationAwareByRpDoc each read builds a fresh
        // DocRegulationVM and recomputes the text, so a model whose getter is costly or changes
        // between reads pays or differs twice.
        view.setData(
            textValue = vm.regulationVm.text,
            searchHighlights = vm.regulationVm.searchHighlights
        )
    }
}
