/*
 * Creates PayoutEntity instances for the generic list code and fills them with loaded
 * MotivationListResultModel pages by forwarding to PayoutEntity.update.
 */
package ru.gardetra.sbis.motivation.feature.payouts.domain.entity

import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

@FragmentScope
internal class PayoutsEntityFactory @Inject constructor(
    private val entity: Provider<PayoutEntity>
) : EntityFactory<PayoutEntity, MotivationListResultModel> {

    override fun createEntity(): PayoutEntity = entity.get()

    override fun updateEntityWithData(page: Int, entity: PayoutEntity, data: MotivationListResultModel) =
        entity.update(page, data)

}
