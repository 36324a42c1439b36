/*
 * Creates and fills BadgesListEntity instances for the list framework. createEntity returns
 * whatever the injected provider supplies. Loaded results are written into an entity one page at a
 * time through its update method.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity

import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * Фабрика сущности экрана значков достижений.
 *
 * @property entity Сущность экрана.
 */
@FragmentScope
class BadgesListEntityFactory @Inject constructor(val entity: Provider<BadgesListEntity>) : EntityFactory<BadgesListEntity, MotivationListResultModel> {

    override fun createEntity(): BadgesListEntity {
        return entity.get()
    }

    /**
     * Passes the whole list of page/result pairs to the EntityFactory default implementation
     * without changing it.
     */
    override fun updateEntityWithData(entity: BadgesListEntity, data: List<Pair<Int, MotivationListResultModel>>) {
        super.updateEntityWithData(entity, data)
    }

    /**
     * Stores one page's result in the given entity under that page number.
     */
    override fun updateEntityWithData(page: Int, entity: BadgesListEntity, data: MotivationListResultModel) {
        entity.update(page, data)
    }

}
