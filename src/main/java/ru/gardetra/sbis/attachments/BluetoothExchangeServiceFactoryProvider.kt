/*
 * Creates a new BluetoothExchangeServiceImpl.Factory on every invocation; no instance is shared
 * between calls.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.bluetooth_exchange.BluetoothExchangeServiceImpl

internal class BluetoothExchangeServiceFactoryProvider : () -> BluetoothExchangeServiceImpl.Factory {
    override fun invoke() = BluetoothExchangeServiceImpl.Factory()
}
