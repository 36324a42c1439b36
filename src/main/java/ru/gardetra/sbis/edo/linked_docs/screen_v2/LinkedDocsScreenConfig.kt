package ru.gardetra.sbis.edo.linked_docs.screen_v2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.HLinkedDocFilter

/**
 * Конфигурационный класс для создания экрана связанных документов.
 *
 * @property docflowApiContainer              Контейнер для получения доступа к docflow-api.
 * @property sourceCloudId                    Идентификатор облака документа.
 * @property sourceDocumentId                 Идентификатор документа.
 */
@Parcelize
data class LinkedDocsScreenConfig(
    val docflowApiContainer: DocflowApiContainer,
    val sourceCloudId: Long,
    val sourceDocumentId: DocumentId
) : Parcelable {
    /**
     * Создать фильтр для связанных документов.
     */
    fun toFilter(): HLinkedDocFilter =
        HLinkedDocFilter(sourceCloudId, sourceDocumentId)
}
