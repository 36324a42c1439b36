/*
 * Gives the generic list machinery its KpiDetailsEntity instances and fills each one with loaded
 * pages by forwarding to the entity's own update.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.domain.entity

import javax.inject.Inject
import javax.inject.Provider

import ru.gardetra.sbis.list.base.domain.entity.EntityFactory
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * Фабрика для создания экземпляра модели экрана индикатора
 */
@FragmentScope
class KpiDetailsEntityFactory @Inject constructor(
    private val entity: Provider<KpiDetailsEntity>
) : EntityFactory<KpiDetailsEntity, MotivationListResultModel> {

    /**
     * Each call asks the provider again, so whether the instance is fresh or shared depends on how
     * the provider is bound.
     */
    override fun createEntity(): KpiDetailsEntity = entity.get()

    override fun updateEntityWithData(page: Int, entity: KpiDetailsEntity, data: MotivationListResultModel) {
        entity.update(page, data)
    }
}
