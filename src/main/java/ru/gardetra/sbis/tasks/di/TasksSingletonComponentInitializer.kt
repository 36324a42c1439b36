/*
 * Supplies the two hooks of BaseSingletonComponentInitializer. createComponent builds the tasks
 * singleton graph from the given common graph and the two values captured at construction.
 * initSingletons then runs setup for that graph.
 */
package ru.gardetra.sbis.tasks.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.task_common.profiling.TasksTimeFormatter
import ru.gardetra.sbis.task_common.profiling.TimeMeasurer
import ru.gardetra.sbis.tasks.contract.TasksDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@Deprecated("Переход на CRUD-овый модуль задач")
internal class TasksSingletonComponentInitializer(
    private val mTasksDependency: TasksDependency,
    private val mLoginInterface: LoginInterface
) : BaseSingletonComponentInitializer<TasksSingletonComponent>() {

    override fun createComponent(component: CommonSingletonComponent): TasksSingletonComponent {
        // A new TasksSingletonModule is created on each call, and all four Builder inputs are set,
        // since build() rejects a missing dependency or instance.
        return DaggerTasksSingletonComponent.builder()
            .componentCommonSingletonComponent(component)
            .componentLoginInterface(mLoginInterface)
            .componentTasksSingletonModule(TasksSingletonModule())
            .dependency(mTasksDependency)
            .build()
    }

    /**
     * The component argument is not read here. The only effect is a formatter set on TimeMeasurer
     * itself, so it affects later measurements beyond this graph.
     */
    override fun initSingletons(component: TasksSingletonComponent) {
        // Use the tasks-specific time formatter for profiling output.
        TimeMeasurer.setFormatter(TasksTimeFormatter)
    }
}
