/*
 * Lets child fragments of the exchange reach their environment through their parent fragment.
 */
@file:JvmName("BluetoothExchangeEnvironmentKt")

package ru.gardetra.sbis.attachments.bluetooth_exchange

import androidx.fragment.app.Fragment

/**
 * Fails with IllegalArgumentException if there is no parent fragment or the parent lacks the
 * interface.
 */
internal fun Fragment.bluetoothEnvironment(): BluetoothExchangeEnvironment =
    (parentFragment as? BluetoothExchangeEnvironment)
        ?: throw IllegalArgumentException("Parent fragment must implement BluetoothExchangeEnvironment")
