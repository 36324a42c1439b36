/*
 * Holds period items built once at construction. A click posts the chosen period to the EventBus
 * on a main-thread scope and closes the window. The scope is cancelled in onDestroy.
 */
package ru.gardetra.sbis.person_card.features.motivation.filter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common_filters.CheckableFilterItem
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import ru.gardetra.sbis.person_card.features.motivation.MotivationSalaryPeriod

/**
 * @see MotivationSalaryFilterContract.Presenter
 */
internal class MotivationSalaryFilterPresenterImpl(
    motivationSalaryFilterMapper: MotivationSalaryFilterMapper,
    ) : SelectionWindowPresenter<MotivationSalaryFilterContract.View>(), MotivationSalaryFilterContract.Presenter {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Covers every MotivationSalaryPeriod entry, in enum order.
     */
    override val itemList: List<CheckableFilterItem> = motivationSalaryFilterMapper.mapToCheckableFilterItem(
        MotivationSalaryPeriod.entries
    ) { period ->
        scope.launch { EventBus.post(period) }
        // When view is null the window stays open, but the post has already been launched.
        view?.closeWindow()
    }

    /**
     * Drops any post not yet run; the SupervisorJob keeps one failed post from cancelling the
     * others.
     */
    override fun onDestroy() {
        scope.cancel()
    }

    /**
     * Toggles rather than sets the check, so calling it twice for the same period unchecks it
     * again.
     */
    override fun setSelectedItem(item: MotivationSalaryPeriod) {
        itemList.find { it.type.id == item.ordinal }
            ?.run { checkableVm.setChecked(!checkableVm.checked.get()) }
    }
}
