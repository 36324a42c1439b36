/*
 * Adapts SalaryCalendarEntity to the EntityFactory contract. Creation goes through a Dagger
 * Provider, and page data is forwarded to the entity's update.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity

import javax.inject.Inject
import javax.inject.Provider

import ru.gardetra.sbis.list.base.domain.entity.EntityFactory
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.generated.SalaryYearFilter
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * Фабрика создания и обновления сущности экрана [SalaryCalendarEntity].
 */
@FragmentScope
internal class SalaryCalendarEntityFactory @Inject constructor(
    private val entity: Provider<SalaryCalendarEntity>
) : EntityFactory<SalaryYearFilter, SalaryCalendarEntity, MotivationListResultModel> {

    /**
     * SalaryCalendarEntity is FragmentScope-annotated, so within one component get() returns the
     * same instance rather than a new one.
     */
    override fun createEntity(): SalaryCalendarEntity = entity.get()

    override fun updateEntityWithData(
        index: Int,
        entity: SalaryCalendarEntity,
        listWithFilter: MotivationListResultModel
    ) {
        // Only forwards the page to the entity, which stores it at the given index.
        entity.update(index = index, model = listWithFilter)
    }
}
