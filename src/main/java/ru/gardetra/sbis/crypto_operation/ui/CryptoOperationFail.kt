/*
 * Error case; the sign activity toasts the operation-failed message, then cancels.
 */
package ru.gardetra.sbis.crypto_operation.ui

object CryptoOperationFail : OperationError()
