package ru.gardetra.sbis.crud.schedule_vacation_controller

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

/**
 * Crud для доступа к сервису VacationScheduleController.
 *
 * Включает в себя:
 * - репозиторий для доступа к сервису.
 */
class ScheduleVacationCrud {

    /**
     * Lazy, so VacationScheduleController.instance() is not requested while this Crud is being
     * constructed.
     */
    private val controller: DependencyProvider<VacationScheduleController> by lazy {
        provideController()
    }

    /**
     * Репозиторий для доступа к сервису.
     */
    val repository: ScheduleVacationRepository by lazy {
        // Passes the provider rather than the controller, so the repository calls get() each time
        // it needs the controller.
        provideRepository(controller)
    }

    private fun provideController(): DependencyProvider<VacationScheduleController> {
        return DependencyProvider.create { VacationScheduleController.instance() }
    }

    private fun provideRepository(
        vacationControllerProvider: DependencyProvider<VacationScheduleController>
    ): ScheduleVacationRepository {
        return VacationRepositoryImpl(vacationControllerProvider)
    }
}
