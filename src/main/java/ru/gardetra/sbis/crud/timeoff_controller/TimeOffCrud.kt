/*
 * Builds the time-off stack lazily. The command wrapper needs the repository, and the repository
 * needs the controller provider. The first access to commandWrapper therefore creates all three in
 * that order, and later accesses reuse them.
 */
package ru.gardetra.sbis.crud.timeoff_controller

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.TimeOffController

class TimeOffCrud {

    val controller: DependencyProvider<TimeOffController> by lazy { provideController() }
    val repository: TimeOffRepository by lazy { provideRepository(controller) }
    val commandWrapper: TimeOffCommandWrapper by lazy { provideCommandWrapper(repository) }

    private fun provideCommandWrapper(repository: TimeOffRepository): TimeOffCommandWrapper {
        return TimeOffCommandWrapperImpl(repository)
    }

    private fun provideRepository(controller: DependencyProvider<TimeOffController>): TimeOffRepository {
        return TimeOffRepositoryImpl(controller)
    }

    private fun provideController(): DependencyProvider<TimeOffController> {
        // TimeOffController.instance() is called inside the provider's factory lambda, not when
        // this provider is created.
        return DependencyProvider.create {
            TimeOffController.instance()
        }
    }
}
