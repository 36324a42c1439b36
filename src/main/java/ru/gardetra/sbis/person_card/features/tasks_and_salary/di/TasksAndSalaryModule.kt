/*
 * Dagger module that builds the tasks-and-salary block. One DefaultStoreFactory feeds both
 * TasksStoreFactory and SalaryStoreFactory, which also take the employee UUID and the matching
 * feature. Each store is obtained by calling provideMyStore, keyed by the store class, on the
 * fragment resolved from the host fragment. The view controller receives both stores wrapped in
 * Lazy, so a store, its factory and its feature check run only when the controller first asks for
 * that store. Every binding here is scoped to TasksAndSalaryScope, so one component instance
 * builds each at most once.
 */
package ru.gardetra.sbis.person_card.features.tasks_and_salary.di

import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Lazy
import dagger.Module
import dagger.Provides
import java.util.UUID
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.person_card.features.host.store.resolveStoreFragment
import ru.gardetra.sbis.person_card.features.tasks_and_salary.salary_store.SalaryStore
import ru.gardetra.sbis.person_card.features.tasks_and_salary.salary_store.SalaryStoreFactory
import ru.gardetra.sbis.person_card.features.tasks_and_salary.tasks_store.TasksStore
import ru.gardetra.sbis.person_card.features.tasks_and_salary.tasks_store.TasksStoreFactory
import ru.gardetra.sbis.person_card.features.tasks_and_salary.ui.TasksAndSalaryCustomView
import ru.gardetra.sbis.person_card.features.tasks_and_salary.ui.TasksAndSalaryView
import ru.gardetra.sbis.person_card.features.tasks_and_salary.ui.TasksAndSalaryViewController
import ru.gardetra.sbis.person_card.features.tasks_and_salary.ui.TasksAndSalaryViewImpl
import ru.gardetra.sbis.employee_common.navigation.provideMyStore
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.TasksAndSalaryConfiguration
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature
import ru.gardetra.sbis.tasks.feature.TasksFeature

/**
 * [Module] компонента [TasksAndSalaryComponent].
 */
@Module
internal class TasksAndSalaryModule {

    @Provides
    @TasksAndSalaryScope
    fun provideStoreFactory(): StoreFactory {
        // Scoped, so the tasks and salary store factories share this single instance within one
        // component.
        return DefaultStoreFactory()
    }

    @Provides
    @TasksAndSalaryScope
    fun provideTasksStoreFactory(
            storeFactory: StoreFactory,
            taskFeature: TasksFeature?,
            uuid: UUID
    ): TasksStoreFactory {
        // Throws IllegalArgumentException when no tasks feature was bound. This is reached only
        // when TasksStore is requested, which the controller defers through Lazy.
        requireNotNull(taskFeature) {
            "\u041f\u043e\u043f\u044b\u0442\u043a\u0430 \u043f\u0440\u0435\u0434\u043e\u0441\u0442\u0430\u0432\u0438\u0442\u044c Store \u0434\u043b\u044f \u044f\u0447\u0435\u0439\u043a\u0438 \u0437\u0430\u0434\u0430\u0447 \u0431\u0435\u0437 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u043d\u043e\u0439 \u0444\u0438\u0447\u0438 \u0437\u0430\u0434\u0430\u0447."
        }
        return TasksStoreFactory(
                storeFactory = storeFactory,
                feature = taskFeature,
                employeeUuid = uuid
        )
    }

    @Provides
    @TasksAndSalaryScope
    fun provideTasksStore(fragment: Fragment, storeFactory: TasksStoreFactory): TasksStore {
        // The store is requested from the resolved fragment rather than the host fragment itself.
        // provideMyStore is keyed by TasksStore::class and runs the lambda with a state keeper
        // that it supplies.
        val keeperFragment = fragment.resolveStoreFragment()
        return keeperFragment.provideMyStore(TasksStore::class) { stateKeeper ->
            storeFactory.create(stateKeeper)
        }
    }

    @Provides
    @TasksAndSalaryScope
    fun provideSalaryStoreFactory(
            storeFactory: StoreFactory,
            feature: MotivationFeature?,
            uuid: UUID
    ): SalaryStoreFactory {
        // Same guard for the salary side: a null motivation feature throws
        // IllegalArgumentException, but only once SalaryStore is actually needed.
        requireNotNull(feature) {
            "\u041f\u043e\u043f\u044b\u0442\u043a\u0430 \u043f\u0440\u0435\u0434\u043e\u0441\u0442\u0430\u0432\u0438\u0442\u044c Store \u0434\u043b\u044f \u044f\u0447\u0435\u0439\u043a\u0438 \u0437\u0430\u0440\u043f\u043b\u0430\u0442\u044b \u0431\u0435\u0437 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u043d\u043e\u0439 \u0444\u0438\u0447\u0438 \u043c\u043e\u0442\u0438\u0432\u0430\u0446\u0438\u0438."
        }
        return SalaryStoreFactory(
                storeFactory = storeFactory,
                feature = feature,
                employeeUuid = uuid
        )
    }

    @Provides
    @TasksAndSalaryScope
    fun provideSalaryStore(fragment: Fragment, storeFactory: SalaryStoreFactory): SalaryStore {
        val keeperFragment = fragment.resolveStoreFragment()
        // Uses SalaryStore::class as the key for provideMyStore, which differs from the tasks
        // store's key on the same resolved fragment.
        return keeperFragment.provideMyStore(SalaryStore::class) { stateKeeper ->
            storeFactory.create(stateKeeper)
        }
    }

    @Provides
    @TasksAndSalaryScope
    fun provideViewFactory(configuration: TasksAndSalaryConfiguration): TasksAndSalaryView.Factory {
        // Each invoke wraps the given custom view in a new TasksAndSalaryViewImpl that shares the
        // scoped configuration. The factory object itself is created once per component.
        return object : TasksAndSalaryView.Factory {
            override fun invoke(view: TasksAndSalaryCustomView): TasksAndSalaryView =
                TasksAndSalaryViewImpl(view, configuration)
        }
    }

    @Provides
    @TasksAndSalaryScope
    fun provideViewController(
            configuration: TasksAndSalaryConfiguration,
            tasksStore: Lazy<TasksStore>,
            salaryStore: Lazy<SalaryStore>,
            bus: RxBus
    ): TasksAndSalaryViewController {
        // Both stores are passed as Lazy, so neither is built and no feature is checked here. That
        // happens on the controller's first get() of each store.
        return TasksAndSalaryViewController(
                configuration = configuration,
                tasksStore = tasksStore,
                salaryStore = salaryStore,
                bus = bus
        )
    }
}
