/*
 * Logs the timeout, then runs the timeout callback, both inside one main block.
 */
package ru.gardetra.sbis.e_signatures.registration.mvi

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.main

suspend fun notifyTimeout(logTimeout: () -> Unit, onTimeout: suspend () -> Unit) {
    main {
        logTimeout()
        onTimeout()
    }
}
