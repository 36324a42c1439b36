/*
 * Lets the generic list code create and fill PivFundsEntity instances. createEntity takes one from
 * the injected provider. updateEntityWithData passes each loaded page into that entity.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain

import javax.inject.Inject
import javax.inject.Provider

import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data.ListResultModel
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory

/**
 * Фабрика сущностей списка фондов и/или типов документов
 *
 * @property entity Сущность
 */
@AchievementsFragmentScope
class PivFundsEntityFactory @Inject constructor(
    private val entity: Provider<PivFundsEntity>
) : EntityFactory<PivFundsEntity, ListResultModel> {

    override fun createEntity(): PivFundsEntity = entity.get()

    /**
     * Forwards page and data unchanged to the entity's update, which stores them in its paging
     * entity.
     */
    override fun updateEntityWithData(page: Int, entity: PivFundsEntity, data: ListResultModel) {
        entity.update(page, data)
    }
}
