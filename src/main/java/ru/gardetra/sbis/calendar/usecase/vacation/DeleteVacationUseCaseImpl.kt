package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.calendar.generated.VacationController
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Реализация интерфейса [DeleteVacationUseCase].
 *
 * @property controller контроллер отпусков
 */
class DeleteVacationUseCaseImpl(private val controller: DependencyProvider<VacationController>) : DeleteVacationUseCase {

    /**
     * The Single calls the controller on subscription, with no scheduler applied here.
     */
    override fun invoke(uuid: UUID): Single<Boolean> = Single.fromCallable { controller.get().delete(uuid) }
}
