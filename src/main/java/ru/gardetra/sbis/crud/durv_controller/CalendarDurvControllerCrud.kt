/*
 * Wires the Durv chain by hand: a provider of DurvController.instance(), a repository over that
 * provider, and a command wrapper over the repository. Each link is a lazy property, so the first
 * read of commandWrapper builds repository, which builds controller, and nothing is created before
 * that read.
 */
package ru.gardetra.sbis.crud.durv_controller

import ru.gardetra.sbis.calendar.generated.DurvController
import ru.gardetra.sbis.common.data.DependencyProvider

class CalendarDurvControllerCrud {

    /**
     * DependencyProvider.create receives a lambda, so DurvController.instance() is not called
     * while this property initializes.
     */
    private val controller: DependencyProvider<DurvController> by lazy { provideController() }
    private val repository: CalendarDurvControllerRepository by lazy { provideRepository(controller) }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads get the same wrapper
     * instance for this Crud.
     */
    val commandWrapper: CalendarDurvControllerCommandWrapper by lazy { provideWrapper(repository) }

    private fun provideController(): DependencyProvider<DurvController> =
        DependencyProvider.create { DurvController.instance() }

    private fun provideRepository(provider: DependencyProvider<DurvController>): CalendarDurvControllerRepository =
        CalendarDurvControllerRepositoryImpl(provider)

    private fun provideWrapper(repository: CalendarDurvControllerRepository): CalendarDurvControllerCommandWrapperImpl =
        CalendarDurvControllerCommandWrapperImpl(repository)

}
