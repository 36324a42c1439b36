/*
 * Connects the tasks and salary MVIKotlin stores to an optional view and a navigation listener,
 * all inside one binder. The configuration decides which stores are taken from their dagger Lazy
 * providers, and a hidden block gets one default state so the combined view model can still emit.
 * Store labels become listener calls, salary period events from the bus become salary intents, and
 * view events become store intents. The caller must start the returned binder before any of these
 * subscriptions run.
 */
package ru.gardetra.sbis.person_card.features.tasks_and_salary.ui

import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import dagger.Lazy

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.person_card.features.motivation.MotivationSalaryPeriodType
import ru.gardetra.sbis.person_card.features.tasks_and_salary.salary_store.SalaryStore
import ru.gardetra.sbis.person_card.features.tasks_and_salary.tasks_store.TasksStore
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.TasksAndSalaryConfiguration
import ru.gardetra.sbis.person_decl.motivation.money_provider.SalaryPeriod

internal class TasksAndSalaryViewController(
    private val configuration: TasksAndSalaryConfiguration,
    private val tasksStore: Lazy<TasksStore>,
    private val salaryStore: Lazy<SalaryStore>,
    private val bus: RxBus
) {

    fun bind(
        view: TasksAndSalaryView?,
        listener: TasksAndSalaryViewControllerListener
    ): Binder = bind {

        // Pairs one state flow per block. flowOf with a default State emits once, so combine waits
        // only for the enabled store. With both blocks hidden, both flows are empty, combine never
        // emits and the view gets no model.
        val (tasksStates, salaryStates) =
            if (configuration.needShowTasks && configuration.needShowSalary) {
                tasksStore.get().states to salaryStore.get().states
            } else if (configuration.needShowTasks) {
                tasksStore.get().states to flowOf(SalaryStore.State())
            } else if (configuration.needShowSalary) {
                flowOf(TasksStore.State()) to salaryStore.get().states
            } else {
                emptyFlow<TasksStore.State>() to emptyFlow<SalaryStore.State>()
            }

        // The view is nullable. When it is null, only the listener, label and bus bindings are
        // made.
        view?.apply {
            combine(tasksStates, salaryStates) { tasks, salary ->
                TasksAndSalaryView.Model(
                    tasksModel = tasks.getAsModel(),
                    salaryModel = salary.getAsModel()
                )
            } bindTo this
        }
        // The listener gets the same flows as the view, and the interface's default implementation
        // ignores them.
        listener.subscribeToStates(tasksStates, salaryStates)

        if (configuration.needShowTasks) {
            // Labels are bound only for an enabled block, so a hidden block's clicks never reach
            // the listener.
            tasksStore.get().labels bindTo { label ->
                when (label) {
                    TasksStore.Label.TasksClick -> listener.onTasksClick()
                }
            }
        }

        if (configuration.needShowSalary) {
            salaryStore.get().labels bindTo { label ->
                when (label) {
                    SalaryStore.Label.SalaryClick -> listener.onSalaryClick()
                    is SalaryStore.Label.SalaryAverageClick -> listener.onChangeAverageSalaryClick(label.currentPeriod)
                }
            }
            // A period chosen elsewhere arrives on the bus and is mapped one to one, e.g.
            // HALF_YEAR to SalaryPeriod.HALF_YEAR, then sent to the salary store as a
            // ChangeAveragePeriod intent.
            bus.subscribe(MotivationSalaryPeriodType::class.java).asFlow() bindTo { event ->
                salaryStore.get().accept(
                    SalaryStore.Intent.ChangeAveragePeriod(
                        when (event) {
                            MotivationSalaryPeriodType.YEAR -> SalaryPeriod.YEAR
                            MotivationSalaryPeriodType.HALF_YEAR -> SalaryPeriod.HALF_YEAR
                        }
                    )
                )
            }
        }

        view?.apply {
            // View clicks become store intents. The stores answer with labels, which the bindings
            // above turn into listener calls.
            events bindTo { event ->
                when (event) {
                    TasksAndSalaryView.Event.SalaryClick ->
                        salaryStore.get().accept(SalaryStore.Intent.SalaryClick)
                    TasksAndSalaryView.Event.ChangeAverageSalaryClick ->
                        salaryStore.get().accept(SalaryStore.Intent.ChangeAverageClick)
                    TasksAndSalaryView.Event.TasksClick ->
                        tasksStore.get().accept(TasksStore.Intent.TasksClick)
                }
            }
        }
    }
}
