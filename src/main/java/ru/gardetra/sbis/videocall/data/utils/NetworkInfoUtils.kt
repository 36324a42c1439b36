package ru.gardetra.sbis.videocall.data.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.core.content.ContextCompat

/**
 * Утилиты для получения информации об активной сети.
 */
object NetworkInfoUtils {

    /**
     * Тип соединения.
     */
    enum class ConnectionType {

        /** WiFi. */
        WIFI,

        /** Мобильная сеть. */
        MOBILE,

        /** Тип неизвестен. */
        UNKNOWN
    }

    /**
     * Данные текущего подключения к сети.
     *
     * @param type          тип соединения.
     * @param isConnected   статус подключения к сети.
     */
    data class ConnectionData(val type: ConnectionType, val isConnected: Boolean)

    /**
     * Проверка наличия разрешения [permission].
     *
     * @param context       [Context].
     * @param permission    разрешение.
     *
     * @return разрешено ли.
     */
    private fun checkPermission(context: Context, permission: String) : Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Получить информацию о подключении к сети.
     *
     * @param connectivityManager   [ConnectivityManager].
     *
     * @return данные подключения к сети.
     */
    private fun getConnectionData(
            connectivityManager: ConnectivityManager
    ): NetworkInfoUtils.ConnectionData {
        // Any exception or a missing active network gives null here, which is reported as UNKNOWN
        // and not connected.
        val networkCapabilities: NetworkCapabilities? = runCatching {
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        }.getOrNull()

        // "Connected" only means the active network has capabilities. Internet validation is not
        // checked.
        return when {
            networkCapabilities == null -> NetworkInfoUtils.ConnectionData(NetworkInfoUtils.ConnectionType.UNKNOWN, false)

            // Wi-Fi is tested before cellular, so a network with both transports is reported as
            // WIFI. Any other transport is still connected, with type UNKNOWN.
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                NetworkInfoUtils.ConnectionData(NetworkInfoUtils.ConnectionType.WIFI, true)

            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                NetworkInfoUtils.ConnectionData(NetworkInfoUtils.ConnectionType.MOBILE, true)

            else -> NetworkInfoUtils.ConnectionData(NetworkInfoUtils.ConnectionType.UNKNOWN, true)
        }
    }

    /**
     * Получить тип активной сети.
     *
     * @param context [Context].
     *
     * @return данные подключения к сети.
     */
    fun getNetworkInfo(context: Context): NetworkInfoUtils.ConnectionData {
        // Without ACCESS_NETWORK_STATE the connectivity queries are not attempted, and the result
        // is unknown and disconnected.
        if (!checkPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            return NetworkInfoUtils.ConnectionData(NetworkInfoUtils.ConnectionType.UNKNOWN, false)
        }

        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
                ?: return NetworkInfoUtils.ConnectionData(NetworkInfoUtils.ConnectionType.UNKNOWN, false)

        return getConnectionData(connectivityManager)
    }
}
