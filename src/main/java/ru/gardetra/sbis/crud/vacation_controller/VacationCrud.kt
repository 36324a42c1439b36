/*
 * Builds the vacation stack as a chain of lazy properties. Reading commandWrapper creates the
 * repository, which creates the controller provider, and the default synchronized lazy keeps one
 * of each per VacationCrud.
 */
package ru.gardetra.sbis.crud.vacation_controller

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.VacationController

class VacationCrud {

    val controller: DependencyProvider<VacationController> by lazy { provideController() }
    val repository: VacationRepository by lazy { provideRepository(controller) }
    val commandWrapper: VacationCommandWrapper by lazy { provideCommandWrapper(repository) }

    private fun provideRepository(controller: DependencyProvider<VacationController>): VacationRepository {
        return VacationRepositoryImpl(controller)
    }

    private fun provideCommandWrapper(repository: VacationRepository): VacationCommandWrapper {
        return VacationCommandWrapperImpl(repository)
    }

    /**
     * VacationController.instance() is handed to DependencyProvider.create inside a lambda rather
     * than being called here.
     */
    private fun provideController(): DependencyProvider<VacationController> =
        DependencyProvider.create { VacationController.instance() }
}
