/*
 * Builds the action menu each time a list of event regulations is emitted and publishes it as a
 * MoreMenu label. Web link and open-in-browser are always included; CHANGE is added only when
 * three checks pass.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleMenuItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.calendar.generated.EventRegulations

/**
 * Отображение меню действий
 */
internal class ShowMenuCollector(
    private val executor: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    private val state: () -> State
) : FlowCollector<List<EventRegulations>> {
    override suspend fun emit(value: List<EventRegulations>) {
        val menuItems = mutableListOf<ScheduleVacationSingleMenuItem>()
        menuItems.add(ScheduleVacationSingleMenuItem.WEB_LINK)
        menuItems.add(ScheduleVacationSingleMenuItem.OPEN_IN_BROWSER)

        // All three checks must hold. If doc is null, let returns null, which fails the == true
        // test, so CHANGE is left out.
        if (executor.isAllowChange(value) && state().isDocVS() && state().doc?.let(executor::isDocAgreed) == true) {
            menuItems.add(ScheduleVacationSingleMenuItem.CHANGE)
        }
        // An immutable copy is placed in the label, so later changes to menuItems would not reach
        // it.
        val menu = menuItems.toList()
        executor.publishLabel(Label.MoreMenu(menu))
    }
}
