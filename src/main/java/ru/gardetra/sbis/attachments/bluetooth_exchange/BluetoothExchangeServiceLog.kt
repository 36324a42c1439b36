/*
 * Logs debug text under the BleExService tag; the message lambda is evaluated on every call.
 */
package ru.gardetra.sbis.attachments.bluetooth_exchange

import timber.log.Timber

internal fun bleExServiceLog(message: () -> String) {
    Timber.tag("BleExService").d(message())
}
