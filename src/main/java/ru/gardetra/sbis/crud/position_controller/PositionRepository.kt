/*
 * Declares the position data contract: two filter-based list calls returning the same result type,
 * and a subscription that attaches a callback to data-refresh events.
 */
package ru.gardetra.sbis.crud.position_controller

import java.util.HashMap
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.calendar.generated.PositionController
import ru.gardetra.sbis.calendar.generated.PositionDto
import ru.gardetra.sbis.calendar.generated.PositionFilter
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

interface PositionRepository {

    /**
     * The Throws annotation makes SbisException visible to Java callers as a checked exception on
     * both list calls.
     */
    @Throws(SbisException::class)
    fun list(filter: PositionFilter): ListResult<PositionDto, HashMap<String, String>>

    @Throws(SbisException::class)
    fun refresh(filter: PositionFilter): ListResult<PositionDto, HashMap<String, String>>

    fun subscribeDataRefreshed(callback: PositionController.DataRefreshedCallback): Subscription
}
