/*
 * Builds one two-part text view at construction, styled by config.textStyle and given a content
 * description, and then refills it on each setViewModel call. The model must be both a cell model
 * and provide twoPartTextVm, which is handed directly to the view.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.v2

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.view.DocRegistryCellTwoPartTextView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.v2.DocRegistryCellElementV2
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * EDO registry element view.
 * This element contains two text parts.
 */
class DocRegistryTwoPartTextElement<Model>(
        context: Context,
        override val config: DocRegistryTwoPartTextElementConfig
) : DocRegistryCellElementV2<Model, DocRegistryTwoPartTextElementConfig>
        where
Model : DocRegistryCellModel,
Model : DocTwoPartTextVmAware {

    // The view is created once for each element, so its text style comes from the config and stays
    // fixed for the element's lifetime.
    override val view: DocRegistryCellTwoPartTextView =
            DocRegistryCellTwoPartTextView(context, textStyle = config.textStyle).addContentDescription(R.string.edodocregistry_content_desc_two_part_text_view)

    override fun setViewModel(vm: Model) {
        // Only the text content changes when the model changes.
        view.setTextContent(vm.twoPartTextVm)
    }
}
