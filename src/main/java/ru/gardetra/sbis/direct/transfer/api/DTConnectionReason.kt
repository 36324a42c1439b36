package ru.gardetra.sbis.direct.transfer.api

/**
 * Reason of connection error.
 */
sealed interface DTConnectionReason {

    /**
     * Bluetooth is disabled on the device.
     */
    data object BluetoothDisabled : DTConnectionReason

    /**
     * Operation requires granted permissions.
     */
    class RequiresPermissions(val permissions: Set<String>) : DTConnectionReason

    /**
     * Unknown error.
     */
    data object Unknown : DTConnectionReason
}
