/*
 * Error case; the sign activity toasts the get-data-failed message, then cancels.
 */
package ru.gardetra.sbis.crypto_operation.ui

object RemoteGetDataFail : OperationError()
