/*
 * Creates a violation for the signed-in user. The account's personId string is parsed into a UUID,
 * then GetPersonIdByUuidUseCase turns it into a numeric person id. That id, the violation type and
 * both times are then sent to the crud command wrapper, and its result becomes the returned
 * Single.
 */
package ru.gardetra.sbis.calendar.usecase.violation

import io.reactivex.Single
import java.util.Date
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.crud.violations_controller.ViolationsCrud
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedule_control.generated.ViolationType
import ru.gardetra.sbis.verification_decl.account.UserAccount

internal class CreateViolationUseCaseImpl(
    private val getPersonIdByUuidUseCase: GetPersonIdByUuidUseCase,
    private val crud: ViolationsCrud<Violation>,
    private val account: UserAccount?
) : CreateViolationUseCase {

    override fun invoke(
        violationType: ViolationType,
        planTime: Date,
        violationTime: Date
    ): Single<Violation> {
        return if (account?.personId != null) {
            val uuid = UUIDUtils.fromString(account.personId)

            getPersonIdByUuidUseCase(uuid)
                .flatMap { personId ->
                    crud.commandWrapper.createViolationDocumentUpdated(personId, violationType, planTime, violationTime)
                }
        } else {
            // With no account or no personId, the returned Single neither emits a value nor fails.
            Single.never()
        }
    }
}
