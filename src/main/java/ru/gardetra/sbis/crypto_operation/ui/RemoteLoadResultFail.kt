/*
 * Error case; the sign activity toasts the result-load-failed message, then cancels.
 */
package ru.gardetra.sbis.crypto_operation.ui

object RemoteLoadResultFail : OperationError()
