package ru.gardetra.sbis.notification_ui.feature.card.common.store

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.emptyNotificationCardVM

/**
 * Изменение [State], к которым может прийти в результате executor'а.
 */
internal sealed interface Message {

    data class Empty(val data: StubViewCase) : Message

    data class Progress(val isProgress: Boolean) : Message

    data class Loaded(val data: NotificationCardVM<out UniversalBindingItem>) : Message

    data object Cleared : Message

    /**
     * Применяет изменение к состоянию.
     *
     * @param arg Состояние, к которому применяется изменение.
     * @return Обновленное состояние.
     */
    fun reduce(arg: BaseCardStore.State): BaseCardStore.State {
        return when (this) {
            is Progress -> {
                // The stub is hidden while loading: null while isProgress is true, emptyData kept
                // once it turns false.
                arg.copy(
                    inProgress = isProgress,
                    emptyData = arg.emptyData.takeIf { !isProgress }
                )
            }
            is Loaded -> {
                // A successful load replaces the models, removes any stub and sets isFirstLoading
                // to true.
                arg.copy(
                    data = data,
                    emptyData = null,
                    contentLoaded = true
                )
            }
            is Empty -> {
                arg.copy(
                    emptyData = data
                )
            }
            is Cleared -> {
                // Resets models to an empty card built from the current toolbarData, so the
                // toolbar survives clearing; stubViewCase is left as it was.
                arg.copy(data = emptyNotificationCardVM(arg.toolbarData), contentLoaded = true)
            }
        }
    }
}
