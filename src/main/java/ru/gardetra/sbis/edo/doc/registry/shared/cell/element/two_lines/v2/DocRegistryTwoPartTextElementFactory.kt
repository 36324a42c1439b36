package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.v2

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

/**
 * Фабрика для создания текстового блока из двух текстовых полей.
 *
 * ### View
 * [DocRegistryCellTwoPartTextView]
 *
 * ### ViewModel
 * [DocTwoPartTextVmAware]
 *
 * @see [DocRegistryTwoPartTextElementConfig]
 */
interface DocRegistryTwoPartTextElementFactory {

    /**
     * Создать блок элемента текстом из двух текстовых полей.
     */
    fun <Model> TwoPartText(
        context: Context,
        config: DocRegistryTwoPartTextElementConfig
    ): DocRegistryCellElement<Model> where Model : DocRegistryCellModel, Model : DocTwoPartTextVmAware {
        // Each call builds a new element with its own view. The Model bounds are checked only at
        // compile time.
        return DocRegistryTwoPartTextElement(context, config)
    }
}
