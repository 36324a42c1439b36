/*
 * Resolves a person UUID to its numeric id by passing it straight to the crud command wrapper.
 */
package ru.gardetra.sbis.calendar.usecase.violation

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.crud.violations_controller.ViolationsCrud
import ru.gardetra.sbis.schedule_control.generated.Violation

internal class GetPersonIdByUuidUseCaseImpl(private val crud: ViolationsCrud< Violation>) : GetPersonIdByUuidUseCase {

    override fun invoke(uuid: UUID): Single<Long> =
        crud.commandWrapper.getPersonIdByUuid(uuid)
}
