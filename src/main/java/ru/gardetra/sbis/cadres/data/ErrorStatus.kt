/*
 * Failure status of a result, naming which controller error occurred.
 */
package ru.gardetra.sbis.cadres.data

internal data class ErrorStatus(val typeError: ControllerTypeError) : StatusType()
