package ru.gardetra.sbis.person_card.features.tasks_and_salary.di

import javax.inject.Inject
import ru.gardetra.sbis.person_card.features.tasks_and_salary.ui.TasksAndSalaryView
import ru.gardetra.sbis.person_card.features.tasks_and_salary.ui.TasksAndSalaryViewController

/**
 * Предоставляет фабрику view и контроллер для ViewBlock.
 */
@TasksAndSalaryScope
internal class TasksAndSalaryViewBlockProvider @Inject constructor(
        public val viewFactory: TasksAndSalaryView.Factory,
        public val viewController: TasksAndSalaryViewController
)
