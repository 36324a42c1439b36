/*
 * When reduced, returns a copy of the state with only the back-press interception flag replaced by
 * the given value.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage

/**
 * Сообщение обновления признака перехвата кнопки "Назад".
 */
@ExcludeFromCoverageGenerated
class UpdateOnBackPressedEnabledMessage(
    private val isEnabled: Boolean
) : BaseMessage<State, State> {

    /**
     * For example, true applied to a state holding false yields true.
     */
    override fun reduce(state: State): State = state.copy(onBackPressedIsEnabled = isEnabled)
}
