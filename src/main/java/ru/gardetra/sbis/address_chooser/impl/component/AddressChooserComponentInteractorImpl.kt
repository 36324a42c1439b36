/*
 * Looks up addresses on the IO dispatcher by calling the lazily created AddressFacade with either
 * coordinates or a free-form string. Any non-null facade result is mapped into an AddressModel.
 * Both lookups go through one shared wrapper that turns any failure except cancellation into a
 * logged null. Callers therefore get null both when nothing is found and when the call fails.
 */
package ru.gardetra.sbis.address_chooser.impl.component

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentInteractor
import ru.gardetra.sbis.address_chooser.api.model.AddressControllerMapper
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.generated.AddressFacade
import ru.gardetra.sbis.address_chooser.impl.common.location.AddressCoordinateMapper

import timber.log.Timber

/**
 * @see AddressChooserComponentInteractor
 */
internal class AddressChooserComponentInteractorImpl(
    private val lazyController: Lazy<AddressFacade> = lazy { AddressFacade.instance() },
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AddressChooserComponentInteractor {

    // Created on first use, so constructing the interactor does no mapping or logging setup.
    private val addressControllerMapper by lazy { AddressControllerMapper() }
    private val logger by lazy { Timber.tag(TAG) }

    override suspend fun getAddressByCoords(coords: AddressCoordinate): AddressModel? =
        withContext(ioDispatcher) {
            runCatchingNonCancellation {
                // Coordinates are converted to the facade's own type before the call, and a null
                // reply skips the mapper entirely.
                lazyController.value.getAddressByCoords(AddressCoordinateMapper.toController(coords))
                    ?.let {
                        addressControllerMapper.fromController(it)
                    }
            }
        }

    override suspend fun getAddressByString(address: String): AddressModel? =
        withContext(ioDispatcher) {
            runCatchingNonCancellation {
                lazyController.value.getAddressByString(address)
                    ?.let {
                        addressControllerMapper.fromController(it)
                    }
            }
        }

    private inline fun <T> runCatchingNonCancellation(block: () -> T): T? =
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine, including through withContext,
            // still stops it instead of being swallowed and reported as a null address.
            throw e
        } catch (e: Throwable) {
            // Every other Throwable, including Errors, is logged under TAG and becomes a null
            // result.
            logger.e(e, "AddressFacade call failed")
            null
        }

    private companion object {
        const val TAG = "AddressChooserComponentInteractor"
    }
}
