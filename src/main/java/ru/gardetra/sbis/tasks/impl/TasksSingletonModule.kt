/*
 * Supplies the @PerApp objects of the tasks component that need constructor arguments. One
 * LoginLogoutEvents wraps the LoginInterface, and both the counters manager and the registry state
 * receive that same instance.
 */
package ru.gardetra.sbis.tasks.impl

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@Module
internal class TasksSingletonModule {

    /**
     * Being scoped, this yields one LoginLogoutEvents per component, so every listener registered
     * on it observes the same login stream.
     */
    @Provides
    @PerApp
    fun provideLoginLogoutEvents(loginInterface : LoginInterface): LoginLogoutEvents {
        return LoginLogoutEvents(loginInterface)
    }

    @Provides
    @PerApp
    fun providePersonControllerWrapper(dependency: TasksDependency): DependencyProvider<PersonControllerWrapper> {
        return dependency.personControllerWrapper
    }

    @Provides
    @PerApp
    fun provideTasksCounters(repository: TasksCountersRepository,
        loginLoginLogoutEvents: LoginLogoutEvents): TasksCountersManager {
        return TasksCountersManager(repository, loginLoginLogoutEvents)
    }

    /**
     * TasksRegistryState adds its listener during construction, so creating it here subscribes it
     * to LoginLogoutEvents immediately.
     */
    @Provides
    @PerApp
    fun provideTasksRegistryState(loginLoginLogoutEvents: LoginLogoutEvents): TasksRegistryState {
        return TasksRegistryState(loginLoginLogoutEvents)
    }
}
