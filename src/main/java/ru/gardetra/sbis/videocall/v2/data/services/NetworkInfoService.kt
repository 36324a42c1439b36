package ru.gardetra.sbis.videocall.v2.data.services

import android.content.Context

import javax.inject.Inject

import ru.gardetra.sbis.videocall.data.utils.NetworkInfoUtils
import ru.gardetra.sbis.videocall.data.utils.NetworkInfoUtils.ConnectionType
import ru.gardetra.sbis.videocall.generated.NetworkInfo
import ru.gardetra.sbis.videocall.generated.NetworkType

/**
 * Сервис предоставления в слой презентации информации о типе подключения к сети
 *
 * @param appContext контекст приложения [Context]
 */
class NetworkInfoService @Inject constructor(
    private val appContext: Context
) {
    /**
     * This `when` is exhaustive, so a new ConnectionType value will not compile until it is mapped
     * here. MOBILE maps to CELLULAR.
     */
    private fun ConnectionType.toGenerated(): NetworkType = when (this) {
        ConnectionType.WIFI -> NetworkType.WIFI
        ConnectionType.MOBILE -> NetworkType.CELLULAR
        ConnectionType.UNKNOWN -> NetworkType.UNKNOWN
    }

    /**
     * Получить информацию о состоянии сети
     */
    fun getInfo(): NetworkInfo = NetworkInfoUtils.getNetworkInfo(appContext).run {
        NetworkInfo(type.toGenerated(), isConnected)
    }
}
