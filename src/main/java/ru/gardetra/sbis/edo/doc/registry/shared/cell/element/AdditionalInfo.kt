/*
 * Supplies a default additionalInfo factory for a registry cell through two overloads that both
 * end in a DocRegistryCellAdditionalInfoElement; the context-only overload forwards to the config
 * overload.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.add_info.DocRegistryCellAdditionalInfoConfig
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.add_info.DocRegistryCellAdditionalInfoElement

/**
 * Интерфейс для элемента строки дополнительная информация.
 *
 * @param Model тип данных ячейки [DocRegistryCellModelRpDoc].
 */
interface AdditionalInfo<Model : DocRegistryCellModelRpDoc> {

    /** Дополнительная информация. */
    fun additionalInfo(context: Context): DocRegistryCellElement<Model> {
        // Each call builds a new default config, so elements never share one; pass your own config
        // through the two-argument overload to customise it.
        return additionalInfo(context, DocRegistryCellAdditionalInfoConfig())
    }

    /** Дополнительная информация. */
    fun additionalInfo(
        context: Context,
        config: DocRegistryCellAdditionalInfoConfig<Model>
    ): DocRegistryCellElement<Model> {
        // The config is handed to the element constructor as given.
        return DocRegistryCellAdditionalInfoElement(context, config)
    }
}
