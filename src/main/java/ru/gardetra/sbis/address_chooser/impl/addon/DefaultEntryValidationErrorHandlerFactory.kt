/*
 * Supplies the default error handler as a parcelable singleton, so it can travel inside parcelled
 * input params; each create call returns a new handler.
 */
package ru.gardetra.sbis.address_chooser.impl.addon

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.address_chooser.api.feature.addon.EntryValidationErrorHandler
import ru.gardetra.sbis.address_chooser.api.feature.addon.EntryValidationErrorHandlerFactory

@Parcelize
internal object DefaultEntryValidationErrorHandlerFactory : EntryValidationErrorHandlerFactory {
    override fun create(): EntryValidationErrorHandler = DefaultEntryValidationErrorHandler()
}
