/*
 * Runs the logging callback before onTimeout, so the timeout is logged first.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

suspend fun handleTimeout(
    logTimeout: () -> Unit,
    onTimeout: suspend () -> Unit
) {
    logTimeout()
    onTimeout()
}
