/*
 * Turns an AgreementGPHDetailDocument into list items for its details screen. createDoc opens a
 * mutable item list and runs the shared baseBlock with the injected ResourceProvider and the
 * document's commonInfo, the same helper the additional agreement factory uses.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details

import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.AgreementGPHDetailDocument
import ru.gardetra.sbis.my_documents_utils.di.ScreenScope

/**
 * Фабрика компонентов для представления договора ГПХ
 */
@ScreenScope
class AgreementGPHDocFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {

    private fun addStages(
        list: List<Item<*, *>>,
        document: AgreementGPHDetailDocument,
        onClick: () -> Unit,
    ) {
        TODO()
    }

    /**
     * Формирует компоненты для отображения данных документа
     */
    fun createDoc(
        document: AgreementGPHDetailDocument,
        list: List<Item<*, *>>,
    ): List<Item<*, *>> {
        val items = mutableListOf<Item<*, *>>().apply {
            // Unlike the additional agreement path, no employee model is passed here, only the
            // common info and the resource provider.
            baseBlock(resourceProvider = resourceProvider, commonInfo = document.commonInfo)
        }
        TODO()
    }
}
