/*
 * Forwards clicks from the tasks-and-salary widget to the card controller. Salary and tasks clicks
 * become intents for the host store, and a period change opens the salary period filter. The
 * widget's task and salary state flows are collected for as long as the fragment's lifecycle scope
 * lasts.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore
import ru.gardetra.sbis.person_card.features.motivation.MotivationSalaryPeriodType
import ru.gardetra.sbis.person_card.features.tasks_and_salary.salary_store.SalaryStore
import ru.gardetra.sbis.person_card.features.tasks_and_salary.tasks_store.TasksStore
import ru.gardetra.sbis.person_card.features.tasks_and_salary.ui.TasksAndSalaryViewControllerListener
import kotlinx.coroutines.flow.Flow

/**
 * Класс-слушатель событий таск и зарплаты
 *
 */
class TasksAndSalaryListener(
    private val controller: PersonCardController
) : TasksAndSalaryViewControllerListener {

    override fun onSalaryClick() {
        controller.hostStore.value.accept(PersonCardHostStore.Intent.OpenSalary(true, false))
    }

    override fun onTasksClick() {
        controller.hostStore.value.accept(PersonCardHostStore.Intent.OpenTasks)
    }

    override fun onChangeAverageSalaryClick(periodType: MotivationSalaryPeriodType) {
        controller.showSalaryPeriodFilter(periodType)
    }

    override fun subscribeToStates(
        tasks: Flow<TasksStore.State>,
        salary: Flow<SalaryStore.State>,
    ) {
        // Both collectors are children of one coroutine in the fragment's lifecycleScope, so they
        // are cancelled together when that scope ends. Each gets its own inner launch because
        // collect suspends until its flow completes, and run one after the other the second would
        // never start.
        controller.fragment.lifecycleScope.launch {
            launch { controller.observeSalary(salary) }
            launch { tasks.collect(TasksCollector(controller)) }
        }
    }
}
