/*
 * Dagger component that assembles the tasks-and-salary block. Its factory binds the host fragment,
 * block configuration, employee UUID, optional tasks and motivation features and an RxBus as
 * instances, and TasksAndSalaryModule turns them into the view factory and controller exposed
 * through viewBlockProvider.
 */
package ru.gardetra.sbis.person_card.features.tasks_and_salary.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.TasksAndSalaryConfiguration
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature
import ru.gardetra.sbis.tasks.feature.TasksFeature

/**
 * DI компонент, предоставляющий [TasksAndSalaryViewBlockProvider].
 */
@TasksAndSalaryScope
@Component(modules = [TasksAndSalaryModule::class])
internal interface TasksAndSalaryComponent {

    val viewBlockProvider: TasksAndSalaryViewBlockProvider

    @Component.Factory
    interface Factory {

        fun create(
                @BindsInstance fragment: Fragment,
                @BindsInstance configuration: TasksAndSalaryConfiguration,
                @BindsInstance uuid: UUID,
                @BindsInstance feature: TasksFeature?,
                @BindsInstance salaryFeature: MotivationFeature?,
                @BindsInstance bus: RxBus
        ): TasksAndSalaryComponent
    }
}
