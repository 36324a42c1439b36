/*
 * Lets a fragment reach the Bluetooth exchange service through an enclosing provider fragment.
 */
package ru.gardetra.sbis.attachments.decl.bluetooth_exchange

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.findParentFragment

public interface BluetoothExchangeServiceProvider {
    public val bluetoothExchangeService: BluetoothExchangeService?
}

public fun Fragment.findBluetoothExchangeService(): BluetoothExchangeService? {
    // Returns null when no provider is found or when the provider holds no service.
    return findParentFragment(BluetoothExchangeServiceProvider::class.java)?.bluetoothExchangeService
}
