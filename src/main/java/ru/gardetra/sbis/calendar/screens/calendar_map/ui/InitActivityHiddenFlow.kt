package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight

/**
 * Flow, преобразующий высоту панели в признак того, что панель скрыта
 * (высота совпадает с [CalendarMapMviViewImpl.hiddenPeekHeight]).
 */
private class InitActivityHiddenFlow(
    private val flow: Flow<MovablePanelPeekHeight>,
    private val view: CalendarMapMviViewImpl
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits for every height, duplicates included; hiddenPeekHeight is read anew on each
        // emission, not captured once.
        flow.collect { collector.emit(it == view.hiddenPeekHeight) }
    }
}
