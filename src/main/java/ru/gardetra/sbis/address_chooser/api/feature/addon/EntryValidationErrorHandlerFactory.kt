package ru.gardetra.sbis.address_chooser.api.feature.addon

import android.os.Parcelable

/**
 * [EntryValidationErrorHandler] factory.
 */
interface EntryValidationErrorHandlerFactory : Parcelable {

    /**
     * Returns an instance of [EntryValidationErrorHandler].
     */
    fun create(): EntryValidationErrorHandler

}
