/*
 * Adds a business trip destination by forwarding the DTO to the command wrapper on an injectable
 * dispatcher, which is Dispatchers.IO by default.
 */
package ru.gardetra.sbis.calendar.usecase.business_trip

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult
import ru.gardetra.sbis.wtm_doc.generated.BtDestinationDto

/**
 * Ю-Кейс для добавления пункта назначения.
 */
internal class AddDestinationUseCaseImpl(
    private val commandWrapper: BusinessTripCommandWrapper,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AddDestinationUseCase {

    /**
     * Another dispatcher, such as a test one, can be passed to the constructor. The wrapper's
     * result and any exception it throws go straight to the caller.
     */
    override suspend operator fun invoke(destinationDto: BtDestinationDto): BtActionResult = withContext(ioDispatcher) {
        commandWrapper.addDestination(destinationDto)
    }
}
