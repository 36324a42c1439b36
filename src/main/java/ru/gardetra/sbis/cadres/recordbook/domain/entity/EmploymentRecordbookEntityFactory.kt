/*
 * Creates record book entities and pushes service page results into them; it is passed to both the
 * CrudRepository and the view model factory.
 */
package ru.gardetra.sbis.cadres.recordbook.domain.entity

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.cadres.data.RecordbookResultModel
import ru.gardetra.sbis.cadres.recordbook.di.FragmentScope
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.record_book.generated.RecordBookFilter

@ExcludeFromCoverageGenerated
@FragmentScope
internal class EmploymentRecordbookEntityFactory @Inject constructor(
    private val pagingEntity: PagingEntity<Any, RecordbookResultModel, RecordBookFilter>,
    private val personUUID: UUID
) : EntityFactory<EmploymentRecordbookEntity, RecordbookResultModel> {
    /**
     * Forwards the page number and result to the entity, which in turn hands them to its paging
     * entity.
     */
    override fun updateEntityWithData(
        page: Int,
        entity: EmploymentRecordbookEntity,
        serviceResult: RecordbookResultModel
    ) {
        entity.update(page, serviceResult)
    }

    /**
     * Each call makes a new entity, but all of them wrap the same fragment-scoped PagingEntity and
     * personUUID, so they share paging state.
     */
    override fun createEntity(): EmploymentRecordbookEntity =
        EmploymentRecordbookEntity(pagingEntity, personUUID)
}
