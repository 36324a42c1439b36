package ru.gardetra.sbis.calendar.usecase.violation

import io.reactivex.Single
import java.util.UUID

/**
 * Use case для получения id по UUID.
 */
interface GetPersonIdByUuidUseCase {

    /**
     * Resolves a person UUID to the numeric person id that violation commands take.
     */
    operator fun invoke(uuid: UUID): Single<Long>
}
