/*
 * The three states of the device network: no connection, mobile data or Wi-Fi.
 */
package ru.gardetra.sbis.network.generated

import androidx.annotation.Keep

/**
 * Состояние сети устройства.
 */
@Keep
enum class NetworkState {
    OFFLINE,
    CELLULAR,
    WIFI
}
