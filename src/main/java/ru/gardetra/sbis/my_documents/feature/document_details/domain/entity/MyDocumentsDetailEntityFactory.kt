/*
 * Builds detail entities for the list framework. Each createEntity call asks the injected
 * Provider, and updateEntityWithData forwards the page and result to the entity's update, which
 * also clears its stub error.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain.entity

import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailServiceResult

/**
 * Фабрика сущности "Детальная карточка документа"
 */
@FragmentScope
class MyDocumentsDetailEntityFactory @Inject constructor(
    private val entity: Provider<MyDocumentsDetailEntity>
) : EntityFactory<MyDocumentsDetailEntity, MyDocumentsDetailServiceResult> {

    /**
     * Whether each call yields a new instance depends on how the Provider is bound.
     */
    override fun createEntity(): MyDocumentsDetailEntity = entity.get()

    override fun updateEntityWithData(
        page: Int,
        entity: MyDocumentsDetailEntity,
        serviceResult: MyDocumentsDetailServiceResult
    ) {
        entity.update(page, serviceResult)
    }
}
