/*
 * Entity factory used by CrudRepository that creates record book entities and fills them with
 * loaded results.
 */
package ru.gardetra.sbis.cadres.features.recordbook.domain.entity

import javax.inject.Inject
import ru.gardetra.sbis.cadres.data.RecordbookResultModel
import ru.gardetra.sbis.cadres.data.Storage
import ru.gardetra.sbis.cadres.features.recordbook.di.FragmentScope
import ru.gardetra.sbis.cadres.generated.RecordBookFilter
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity

@FragmentScope
class EmploymentRecordbookEntityFactory @Inject constructor(
    private val pagingEntity: PagingEntity<Any, RecordbookResultModel, RecordBookFilter>,
    private val storage: Storage
) : EntityFactory<EmploymentRecordbookEntity, RecordbookResultModel> {

    /**
     * Each call returns a new entity, but all of them wrap the same fragment-scoped pagingEntity
     * and storage, so they share paging data.
     */
    override fun createEntity(): EmploymentRecordbookEntity {
        return EmploymentRecordbookEntity(pagingEntity, storage)
    }

    /**
     * Delegates to the entity, which writes the data into the shared paging entity at the given
     * index.
     */
    override fun updateEntityWithData(index: Int, entity: EmploymentRecordbookEntity, data: RecordbookResultModel) {
        entity.update(index, data)
    }
}
