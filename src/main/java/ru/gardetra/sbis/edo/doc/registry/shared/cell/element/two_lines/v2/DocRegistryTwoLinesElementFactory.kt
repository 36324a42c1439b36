package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.v2

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

/**
 * Устаревшая фабрика для создания текстового блока из двух текстовых полей.
 *
 */
@Deprecated(
    message = "Используйте DocRegistryTwoPartTextElementFactory",
    replaceWith = ReplaceWith("DocRegistryTwoPartTextElementFactory")
)
/**
 * Extending the new factory keeps old implementers compiling, and TwoPartText stays the one place
 * that builds the element.
 */
interface DocRegistryTwoLinesElementFactory : DocRegistryTwoPartTextElementFactory {

    /**
     * Создать блок элемента текстом из двух текстовых полей.
     * @suppress [TwoLines] Используйте [TwoPartText]
     */
    @Deprecated(message = "Используйте TwoPartText", replaceWith = ReplaceWith("TwoPartText(context, config)"))
    fun <Model> TwoLines(
        context: Context,
        config: DocRegistryTwoPartTextElementConfig
    ): DocRegistryCellElement<Model> where Model : DocRegistryCellModel, Model : DocTwoLinesVmAware {
        // This compiles because DocTwoLinesVmAware extends DocTwoPartTextVmAware, so the stricter
        // Model bound satisfies TwoPartText.
        return TwoPartText(context, config)
    }
}
