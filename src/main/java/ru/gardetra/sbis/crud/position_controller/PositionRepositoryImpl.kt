/*
 * Implements the position contract by forwarding each call unchanged to the controller taken from
 * the dependency provider, keeping no state of its own.
 */
package ru.gardetra.sbis.crud.position_controller

import java.util.HashMap
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.calendar.generated.PositionController
import ru.gardetra.sbis.calendar.generated.PositionDto
import ru.gardetra.sbis.calendar.generated.PositionFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * The provider is asked for the controller on every call, so whether the instance is created anew
 * or reused depends on DependencyProvider.
 */
internal class PositionRepositoryImpl(
    private val controller: DependencyProvider<PositionController>
) : PositionRepository {

    @Throws(SbisException::class)
    override fun list(filter: PositionFilter): ListResult<PositionDto, HashMap<String, String>> =
        controller.get().list(filter)

    @Throws(SbisException::class)
    override fun refresh(filter: PositionFilter): ListResult<PositionDto, HashMap<String, String>> =
        controller.get().refresh(filter)

    /**
     * The returned Subscription is not stored here, so only the caller holds it.
     */
    override fun subscribeDataRefreshed(callback: PositionController.DataRefreshedCallback): Subscription =
        controller.get().dataRefreshed().subscribe(callback)
}
