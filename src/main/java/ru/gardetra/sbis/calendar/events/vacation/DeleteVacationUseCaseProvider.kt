package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.generated.VacationController
import ru.gardetra.sbis.calendar.usecase.vacation.DeleteVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.DeleteVacationUseCaseImpl
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Builds the use case over the vacation controller on every call.
 */
internal object DeleteVacationUseCaseProvider
    : Function0<DeleteVacationUseCase> by ({ DeleteVacationUseCaseImpl(DependencyProvider.create { VacationController.instance() }) })
