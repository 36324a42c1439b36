/*
 * Binds one line of text in a registry cell. A simple text view is built once from the config's
 * style and content description. Each setViewModel call asks the model for the line state under
 * the config key, then passes the text, colour attribute and highlight ranges to the view.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.v2

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.DocRegistryCellSimpleTextView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.v2.DocRegistryCellElementV2
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

class DocRegistrySingleLineElement<Model>(
    context: Context,
    override val config: DocRegistrySingleLineElementConfig,
) : DocRegistryCellElementV2<Model, DocRegistrySingleLineElementConfig> where
        Model : DocRegistryCellModel,
        Model : DocSingleLineVmAware {

    override val view =
        DocRegistryCellSimpleTextView(context, textStyle = config.textStyle).addContentDescription(
            R.string.edodocregistry_content_desc_simple_text_view,
            config.contentDesc,
        )

    override fun setViewModel(vm: Model) {
        // The key picks which line of the model this element shows, so several elements can read
        // different lines from one model.
        with(vm.singleLineVm(config.key)) {
            view.setData(
                text,
                additionalTextColor,
                searchHighlights,
            )
        }
    }
}
