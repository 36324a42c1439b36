package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.contractor.v2

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement

/**
 * Абстракция для создания фабрики [DocRegistryContractorElement].
 **/
interface DocRegistryContractorElementFactory {

    /**
     * Метод создания элемента отображения контрагента.
     *
     * @param context Контекст.
     * @param config Конфиг, для работы с отображением элемента.
     **/
    fun <Model> Contractor(
        context: Context,
        config: DocRegistryContractorElementConfig
    ): DocRegistryCellElement<Model>
            where Model : DocRegistryCellModel,
                  Model : DocContractorVmAware {

        // Default body for implementers. The element is returned through the base
        // DocRegistryCellElement type, so its config is not reachable without a cast.
        return DocRegistryContractorElement(context, config)
    }
}
