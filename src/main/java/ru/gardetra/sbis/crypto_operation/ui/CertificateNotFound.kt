/*
 * Error case; the sign activity toasts the certificate-not-found message, then cancels.
 */
package ru.gardetra.sbis.crypto_operation.ui

object CertificateNotFound : OperationError()
