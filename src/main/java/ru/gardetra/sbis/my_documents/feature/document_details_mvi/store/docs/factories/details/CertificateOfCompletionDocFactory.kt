/*
 * Builds list items for a CertificateOfCompletionDetailDocument's details screen from the document
 * and a caller-supplied item list. createDoc opens a mutable item list, checks isAttachedToStage
 * first, and then runs the shared baseBlock with the injected ResourceProvider and the document's
 * commonInfo.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.details

import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.CertificateOfCompletionDetailDocument
import ru.gardetra.sbis.my_documents_utils.di.ScreenScope

/**
 * Фабрика компонентов для представления акта выполненных работ
 */
@ScreenScope
class CertificateOfCompletionDocFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {

    private fun addStages(
        list: List<Item<*, *>>,
        document: CertificateOfCompletionDetailDocument,
        onClick: () -> Unit,
    ) {
        TODO()
    }

    /**
     * Формирует компоненты для отображения данных документа
     */
    fun createDoc(
        document: CertificateOfCompletionDetailDocument,
        list: List<Item<*, *>>,

        ): List<Item<*, *>> {
        val items = mutableListOf<Item<*, *>>().apply {
            if (document.isAttachedToStage) {
                TODO()
            }
            // Only the resource provider and common info are passed, with no employee model,
            // matching the GPH agreement factory's call.
            baseBlock(
                resourceProvider = resourceProvider,
                commonInfo = document.commonInfo
            )
        }
        TODO()
    }
}
