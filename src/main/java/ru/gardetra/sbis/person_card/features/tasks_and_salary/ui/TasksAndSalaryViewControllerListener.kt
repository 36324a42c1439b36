package ru.gardetra.sbis.person_card.features.tasks_and_salary.ui

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.person_card.features.motivation.MotivationSalaryPeriodType
import ru.gardetra.sbis.person_card.features.tasks_and_salary.salary_store.SalaryStore
import ru.gardetra.sbis.person_card.features.tasks_and_salary.tasks_store.TasksStore

/**
 * Интерфейс для навигации по поткцлючаемым через конфигурацию блокам "Задачи" и "Выплаты".
 *
 */
internal interface TasksAndSalaryViewControllerListener {

    /**
     * Клик по блоку "Выплаты".
     */
    fun onSalaryClick()

    /**
     * Клик по блоку "Задачи".
     */
    fun onTasksClick()

    /**
     * Клик по кнопке изменения периода среднего заработка.
     * @param currentPeriod текущий установленный период.
     */
    fun onChangeAverageSalaryClick(currentPeriod: MotivationSalaryPeriodType)

    /**
     * Подписка на сторы для отрисовки.
     * @param tasksStates подписка на состояние задач.
     * @param salaryStates подписка на состояние зарплаты.
     */
    fun subscribeToStates(
        tasksStates: Flow<TasksStore.State>,
        salaryStates: Flow<SalaryStore.State>,
    ) = Unit
}
