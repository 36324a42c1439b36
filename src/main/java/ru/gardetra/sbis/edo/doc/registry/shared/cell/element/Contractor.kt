/*
 * Offers a deprecated contractor factory that returns a new DocRegistryContractorElement built
 * from default DocRegistryContractorArgs.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.contractor.DocRegistryContractorArgs
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.contractor.DocRegistryContractorElement

/**
 * Интерфейс для элемента строки контрагент.
 *
 * @param Model тип данных ячейки [DocRegistryCellModelRpDoc].
 */
@Deprecated("Используйте DocRegistryCellElementFactory.Contractor")
interface Contractor<Model : DocRegistryCellModelRpDoc> {

    /** Контрагент. */
    fun contractor(context: Context, textStyle: DocRegistryCellTextStyle): DocRegistryCellElement<Model> {
        // Every call builds fresh default args; Contractor in DocRegistryCellElementFactory takes
        // args explicitly and forwards them to the same element class.
        return DocRegistryContractorElement(context, DocRegistryContractorArgs())
    }

}
