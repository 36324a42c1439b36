/*
 * Lets the generic list code create and update MyDocsEntity instances. createEntity takes one from
 * the injected Provider, and updateEntityWithData forwards an index and a model to that entity's
 * update.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity

import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocsListResultModel
import ru.gardetra.sbis.mydoc.generated.MyDocumentsFilter

/**
 * Фабрика создания [MyDocsEntity].
 *
 * @property entity           Сущность документов.
 */
@FragmentScope
class MyDocsEntityFactory @Inject constructor(
    private val entity: Provider<MyDocsEntity>
    ) : EntityFactory<DocsListResultModel, MyDocumentsFilter, MyDocsEntity> {

    /** @SelfDocumented */
    override fun createEntity(): MyDocsEntity =
        entity.get()

    /**
     * The entity parameter shadows the injected Provider field, so this call goes to the
     * MyDocsEntity passed in, not to the provider.
     */
    override fun updateEntityWithData(index: Int, entity: MyDocsEntity, model: DocsListResultModel) =
        entity.update(index, model)
}
