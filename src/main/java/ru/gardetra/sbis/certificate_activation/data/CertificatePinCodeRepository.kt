/*
 * Declares a file-private default certificate activation period of zero seconds.
 */
package ru.gardetra.sbis.certificate_activation.data

private const val DEFAULT_CERTIFICATE_ACTIVATION_PERIOD_SEC = 0L
