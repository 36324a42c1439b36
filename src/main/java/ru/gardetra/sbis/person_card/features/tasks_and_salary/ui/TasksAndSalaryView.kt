/*
 * Defines the MVI view contract for a tasks-and-salary block. The view renders a Model that holds
 * separate tasks and salary parts, and it emits click Events. A Factory builds the view around a
 * TasksAndSalaryCustomView.
 */
package ru.gardetra.sbis.person_card.features.tasks_and_salary.ui

import androidx.annotation.StringRes

import com.arkivanov.mvikotlin.core.view.MviView

import ru.gardetra.sbis.person_card.features.motivation.MotivationSalaryPeriodType

internal interface TasksAndSalaryView : MviView<TasksAndSalaryView.Model, TasksAndSalaryView.Event> {

    /**
     * Each event is a data-free object, so it reports only which area was tapped.
     */
    sealed interface Event {
        object TasksClick : Event
        object SalaryClick : Event
        object ChangeAverageSalaryClick : Event
    }

    data class Model(
        val tasksModel: TasksModel,
        val salaryModel: SalaryModel
    )

    data class TasksModel(
        @StringRes val typeIcon: Int,
        @StringRes val title: Int,
        val responsible: String,
        val unreadCount: Long,
        val allCount: Long,
        val isVisible: Boolean
    ) {
        /**
         * Флаг наличия всех задач.
         */
        val hasAllTasks: Boolean get() = allCount != 0L

        /**
         * Флаг наличия не прочитанных задач.
         */
        val hasUnreadTasks: Boolean get() = unreadCount != 0L
    }

    /**
     * An averageSalary of 0 makes hasAverageSalary false, so a real zero looks the same as no
     * salary.
     */
    data class SalaryModel(
        @StringRes val typeIcon: Int,
        @StringRes val title: Int,
        val averagePeriod: MotivationSalaryPeriodType,
        val averageSalary: Long,
        val isVisible: Boolean
    ) {
        /**
         * Флаг наличия средней ЗП.
         */
        val hasAverageSalary: Boolean get() = averageSalary != 0L
    }

    /**
     * Factory extends a function type, so it can be invoked directly like a lambda on the custom
     * view.
     */
    interface Factory : (TasksAndSalaryCustomView) -> TasksAndSalaryView
}
