/*
 * Turns each (has changes, edit mode) pair into store updates: a ChangeCard message only in edit
 * mode, then a toolbar icon set passed to setVisibleIconToolbar.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.events.plan_vacation.data.PlanVacationBtnToolbar

/** Collector для объединённых признаков изменений карточки и режима редактирования. */
internal class ChangeEventCardCollector(
	private val executor: PlanVacationCardStoreFactory.ExecutorImpl
) : FlowCollector<Pair<Boolean, Boolean>> {

    override suspend fun emit(value: Pair<Boolean, Boolean>) {
		val haveChange = value.first
        val modifyMode = value.second

		with(executor) {
			// E.g. (true, true) yields HAVE_CHANGE_CARD and (false, true) yields EDIT_CARD, while
			// (true, false) yields VIEW_CARD without dispatching ChangeCard.
			val iconVisible = if (modifyMode) {
				dispatch(PlanVacationCardStoreFactory.Message.ChangeCard(haveChange))
				if (haveChange) {
					PlanVacationBtnToolbar.HAVE_CHANGE_CARD
				} else {
					PlanVacationBtnToolbar.EDIT_CARD
				}
			} else {
				PlanVacationBtnToolbar.VIEW_CARD
			}

			// Обновим иконки тулбара
			setVisibleIconToolbar.invoke(
				iconVisible
			)
		}
    }
}
