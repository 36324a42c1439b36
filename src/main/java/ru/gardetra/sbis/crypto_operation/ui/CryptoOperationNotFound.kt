/*
 * Error case; the sign activity toasts the operation-not-found message, then cancels.
 */
package ru.gardetra.sbis.crypto_operation.ui

object CryptoOperationNotFound : OperationError()
