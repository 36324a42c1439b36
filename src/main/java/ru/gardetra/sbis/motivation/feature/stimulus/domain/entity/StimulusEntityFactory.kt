package ru.gardetra.sbis.motivation.feature.stimulus.domain.entity

import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.generated.MotivationFilter
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * Creates and fills StimulusEntity instances for the list loader.
 */
@FragmentScope
class StimulusEntityFactory @Inject constructor(
    private var entity: @JvmSuppressWildcards Provider<StimulusEntity>
) : EntityFactory<MotivationListResultModel, MotivationFilter, StimulusEntity> {

    override fun createEntity(): StimulusEntity {
        // Takes the entity from the injected provider instead of constructing it, so the scoping
        // of StimulusEntity decides whether it is shared.
        return entity.get()


    }

    /**
     * Обновляет сущность, устанавливает отображаемые данные.
     *
     * @param entity         сущность страницы.
     * @param testPageResults страница с данными.
     */
    override fun updateEntityWithData(
        entity: StimulusEntity,
        testPageResults: List<Pair<Int, MotivationListResultModel>>
    ) {
        // Delegates to the default EntityFactory implementation, which handles the whole list of
        // position and result pairs.
        super.updateEntityWithData(entity, testPageResults)
    }

    /**
     * Обновляет сущность, устанавливает отображаемые данные.
     *
     * @param entity     сущность страницы.
     * @param testResult страница с данными.
     */
    override fun updateEntityWithData(
        position: Int,
        entity: StimulusEntity,
        testResult: MotivationListResultModel
    ) {
        // Single-page update. It writes into the paging data through StimulusEntity.update.
        entity.update(position, testResult)
    }
}
