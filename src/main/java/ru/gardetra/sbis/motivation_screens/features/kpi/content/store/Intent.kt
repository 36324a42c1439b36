/*
 * Defines the store's intents, each of which handles itself through IntentArgs. An intent either
 * dispatches Messages that change State or publishes Labels for the outside. ShowTasks and
 * HideTasks set or clear customContainerUUID and tasksArgs together. UpdateFilter may run
 * HideTasks through execute before it publishes the new filter. PathChanged depends on the
 * isForeground flag that UpdatePriority dispatches.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.store

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent
import ru.gardetra.sbis.motivation_screens.features.kpi.content.domain.KPITasksArgs
import ru.gardetra.sbis.motivation_screens.features.kpi.content.domain.KpiFilter
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Month
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Each handle call receives accessors for state, labels, messages and nested intents, rather than
 * holding a store reference.
 */
sealed interface Intent : BaseIntent<IntentArgs> {

    /**
     * Dispatches the foreground flag that PathChanged later checks.
     */
    class UpdatePriority(private val isForeground: Boolean) : Intent {
        override fun handle(arg: IntentArgs) = with(arg) {
            dispatch(Message.UpdatePriority(isForeground))
        }
    }

    class PathChanged(private val path: List<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>) : Intent {
        override fun handle(arg: IntentArgs) = with(arg) {
            val state = getState()
            val isUpdateRequired = state.isForeground
            // A path change that arrives while in the background is dropped, not queued, so it is
            // not replayed after the screen returns to the foreground.
            if (isUpdateRequired) {
                publish(Label.PathChanged(path))
            }
        }
    }

    class UpdatePeriod(private val period: Period) : Intent {
        override fun handle(arg: IntentArgs) = with(arg) {
            publish(Label.UpdatePeriod(period))
        }
    }

    class UpdateFilter(private val filter: KpiFilter) : Intent {
        override fun handle(arg: IntentArgs) = with(arg) {
            val state = getState()
            val tasksArgs = state.tasksArgs
            // This only applies to non-Month periods when tasks are showing. For example,
            // switching to a non-month period while tasks are open in container X runs
            // HideTasks(X), which matches and clears both fields. A Month period leaves the tasks
            // open.
            if (filter.period !is Month && tasksArgs != null) {
                state.customContainerUUID?.let { execute(HideTasks(it)) }
            }
            // The new filter is published in every case, after any hiding.
            publish(Label.UpdateFilter(filter))
        }
    }

    class OpenFolder(private val uuid: UUID) : Intent {
        override fun handle(arg: IntentArgs) = with(arg) {
            publish(Label.OpenFolder(uuid))
        }
    }

    /**
     * Отобразить задачи [tasksArgs] в шторке [containerUUID].
     */
    class ShowTasks(private val tasksArgs: KPITasksArgs, private val containerUUID: UUID) : Intent {
        override fun handle(arg: IntentArgs) = with(arg) {
            // The container is dispatched first and then the arguments, so both fields describe
            // the same panel.
            dispatch(Message.UpdateCurrentContainerUUID(containerUUID))
            dispatch(Message.UpdateKPITasksArgs(tasksArgs))
        }
    }

    /**
     * Скрыть задачи, отображаемые шторкой [containerUUID].
     */
    data class HideTasks(private val containerUUID: UUID) : Intent {
        override fun handle(arg: IntentArgs) = with(arg) {
            val state = getState()
            // A request naming a container other than the current one leaves the state unchanged,
            // so closing a different panel does not clear the tasks shown.
            if (containerUUID == state.customContainerUUID) {
                dispatch(Message.UpdateCurrentContainerUUID(null))
                dispatch(Message.UpdateKPITasksArgs(null))
            }
        }
    }

    /**
     * Показать заглушку вкладки с текстом [text].
     */
    class ShowContentStub(private val text: String) : Intent {
        override fun handle(arg: IntentArgs) = with(arg) {
            publish(Label.ShowContentStub(text))
        }
    }

    /**
     * Скрыть заглушку вкладки.
     */
    object HideContentStub : Intent {
        override fun handle(arg: IntentArgs) = with(arg) {
            publish(Label.HideContentStub)
        }
    }

    /**
     * Открыть панель для выбора схемы показателей.
     */
    object OpenSchemeFilterPanel : Intent {
        override fun handle(arg: IntentArgs) = with(arg) {
            publish(Label.OpenSchemeFilterPanel)
        }
    }
}
