package ru.gardetra.sbis.videocall.data.network.logger.delegates

import android.content.Context
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.videocall.data.network.logger.models.BandwidthInfo
import ru.gardetra.sbis.videocall.data.network.logger.models.NetworkDetailedInfo
import ru.gardetra.sbis.videocall.data.network.logger.models.SignalInfo

/**
 * Делегат для получения информации о WiFi.
 */
class WifiInfoDelegate() {

    /**
     * Оценивает технологию WiFi по частоте на устройствах до Android 11 (API < 30).
     *
     * @param wifiInfo Информация о WiFi подключении
     * @return Строка с описанием WiFi стандарта (Wi-Fi 4/5, 5, 6E/7, WiGig)
     */
    private fun estimateWifiStandardLegacy(wifiInfo: WifiInfo): String = when (wifiInfo.frequency) {
        in 5901..7099 -> "Wi-Fi 6E/7 (6 ГГц)"
        in 5170..5895 -> "Wi-Fi 5/6 (5 ГГц)"
        in 2412..2484 -> "Wi-Fi 4/5 (2.4 ГГц)"
        // Frequency is in MHz. The 60 GHz band spans 57000..71000. Other values, including gaps
        // between the ranges such as 5896..5900, fall to "Wi-Fi".
        in 57000..71000 -> "WiGig (60 ГГц)"
        else -> "Wi-Fi"
    }

    /**
     * Получает информацию о WiFi сигнале из WifiInfo объекта.
     *
     * @param wifiInfo WifiInfo объект с информацией о WiFi подключении
     * @return SignalInfo объект с данными о WiFi сигнале или null, если wifiInfo равен null
     */
    private fun getWifiSignalInfo(wifiInfo: WifiInfo?): SignalInfo? {
        // Null input yields null, so callers get no signal block rather than placeholder values.
        return if (wifiInfo != null) {
            val rssi = wifiInfo.rssi
            val level = getWifiSignalLevel(rssi)
            val technology = getWifiTechnology(wifiInfo)

            val signalInfo = SignalInfo(
                strength = rssi,
                level = level,
                technology = technology
            )

            signalInfo
        } else {
            null
        }
    }

    /**
     * Определяет уровень сигнала WiFi на основе RSSI значения.
     *
     * @param rssi Значение индикатора силы сигнала (Received Signal Strength Indicator)
     * @return Строка с описанием уровня сигнала ("Excellent", "Good", "Fair", "Poor")
     */
    private fun getWifiSignalLevel(rssi: Int): String {
        // Thresholds are in dBm and are checked from strongest down, so order matters: -50 is
        // "Excellent", -55 "Good", -70 "Fair" and -71 "Poor".
        return when {
            rssi >= -50 -> "Excellent"
            rssi >= -60 -> "Good"
            rssi >= -70 -> "Fair"
            else -> "Poor"
        }
    }

    /**
     * Определяет тип WiFi стандарта на основе доступной информации.
     *
     * @param wifiInfo WifiInfo объект с информацией о WiFi подключении
     * @return Строка с описанием WiFi стандарта (например, "Wi-Fi 4")
     */
    private fun getWifiStandard(wifiInfo: WifiInfo?): String {
        return when {
            wifiInfo == null -> "Wi-Fi"
            // Below API 30 this returns plain "Wi-Fi" without the frequency estimate, so subType
            // can be less specific than the technology in signalInfo.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val wifiStandard = wifiInfo.wifiStandard
                // Same codes as getWifiStandardModern but with shorter labels. This text goes to
                // subType and the other goes to SignalInfo.technology, so changing one mapping
                // does not change the other.
                when (wifiStandard) {
                    1 -> "Legacy"
                    4 -> "Wi-Fi 4"
                    5 -> "Wi-Fi 5"
                    6 -> "Wi-Fi 6"
                    7 -> "WiGig"
                    8 -> "Wi-Fi 7"
                    0 -> "Unknown"
                    else -> "Wi-Fi"
                }
            }

            else -> "Wi-Fi"
        }
    }

    /**
     * Определяет тип WiFi стандарта на устройствах Android 11+ (API 30+).
     * Используется WifiInfo.getWifiStandard() для получения точной информации.
     *
     * @param wifiStandard Код стандарта WiFi из WifiInfo
     * @return Строка с расшифровкой стандарта WiFi
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun getWifiStandardModern(wifiStandard: Int): String = when (wifiStandard) {
        0 -> "Unknown"
        1 -> "Legacy (802.11a/b/g)"
        4 -> "Wi-Fi 4 (802.11n)"
        5 -> "Wi-Fi 5 (802.11ac)"
        6 -> "Wi-Fi 6 (802.11ax)"
        7 -> "WiGig (802.11ad)"
        8 -> "Wi-Fi 7 (802.11be)"
        else -> "Wi-Fi"
    }

    /**
     * Определяет стандарт WiFi с учетом версии Android.
     *
     * @param wifiInfo WifiInfo объект с информацией о WiFi подключении
     * @return Строка с названием WiFi стандарта
     */
    private fun getWifiTechnology(wifiInfo: WifiInfo): String {
        // wifiStandard exists only from API 30, so older devices fall back to guessing by
        // frequency.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWifiStandardModern(wifiInfo.wifiStandard)
        } else {
            estimateWifiStandardLegacy(wifiInfo)
        }
    }

    /**
     * Возвращает детальную информацию о WiFi подключении.
     *
     * @param context Context для получения WifiManager
     * @param capabilities NetworkCapabilities активной сети
     * @param hasWifiState Флаг наличия разрешения ACCESS_WIFI_STATE
     * @param missingPermissions Список отсутствующих разрешений (изменяется функцией)
     * @return [NetworkDetailedInfo] с данными WiFi сети
     */
    fun getWifiDetailedInfo(
        context: Context,
        capabilities: NetworkCapabilities,
        hasWifiState: Boolean,
        missingPermissions: MutableList<String>
    ): NetworkDetailedInfo {
        if (!hasWifiState) {
            // Mutates the caller's list. The result keeps a copy taken after this add, so later
            // changes to the list do not reach it.
            missingPermissions.add("android.permission.ACCESS_WIFI_STATE")
            // Without the permission no WifiInfo is read, so signalInfo is null and limitedAccess
            // is true. Capabilities and bandwidth still come from the network.
            return NetworkDetailedInfo(
                isConnected = true,
                networkType = "WIFI",
                detailedType = "Wi-Fi (неизвестно - нет разрешения)",
                capabilities = capabilities.getCapabilitiesList(),
                bandwidth = capabilities.getBandwidthInfo(),
                signalInfo = null,
                carrierInfo = null,
                missingPermissions = missingPermissions.toList(),
                limitedInfo = true
            )
        }

        val wifiManager = ContextCompat.getSystemService(context, WifiManager::class.java)
        // Null when the service or the connection info is unavailable. Then signalInfo is null and
        // subType is "Wi-Fi", yet limitedAccess stays false.
        val wifiInfo = wifiManager?.connectionInfo
        val signalInfo = getWifiSignalInfo(wifiInfo)
        val bandwidthInfo = capabilities.getBandwidthInfo()
        val subType = getWifiStandard(wifiInfo)

        return NetworkDetailedInfo(
            isConnected = true,
            networkType = "WIFI",
            detailedType = subType,
            capabilities = capabilities.getCapabilitiesList(),
            bandwidth = bandwidthInfo,
            signalInfo = signalInfo,
            carrierInfo = null,
            missingPermissions = missingPermissions.toList(),
            limitedInfo = false
        )
    }

    /**
     * Получает базовую информацию о WiFi подключении.
     *
     * @param context Context для получения WifiManager
     * @param hasWifiState Флаг наличия разрешения ACCESS_WIFI_STATE
     * @param missingPermissions Список отсутствующих разрешений (изменяется функцией)
     * @return [NetworkDetailedInfo] с базовыми данными WiFi сети
     */
    fun getWifiInfoLegacy(
        context: Context,
        hasWifiState: Boolean,
        missingPermissions: MutableList<String>,
    ): NetworkDetailedInfo {
        if (!hasWifiState) {
            missingPermissions.add("android.permission.ACCESS_WIFI_STATE")
            // This variant has no NetworkCapabilities, so capabilities is fixed to INTERNET and
            // bandwidth to zero kbps with "Unknown" estimates.
            return NetworkDetailedInfo(
                isConnected = true,
                networkType = "WIFI",
                detailedType = "Wi-Fi (неизвестно - нет разрешения)",
                capabilities = listOf("INTERNET"),
                bandwidth = BandwidthInfo(
                    downstreamKbps = 0,
                    upstreamKbps = 0,
                    estimatedDownloadMbps = "Unknown",
                    estimatedUploadMbps = "Unknown"
                ),
                signalInfo = null,
                carrierInfo = null,
                missingPermissions = missingPermissions.toList(),
                limitedInfo = true
            )
        }

        val wifiManager = ContextCompat.getSystemService(context, WifiManager::class.java)
        val wifiInfo = wifiManager?.connectionInfo

        // Unlike getWifiSignalInfo, technology here is always the frequency estimate, even on API
        // 30 and above.
        val signalInfo = wifiInfo?.let {
            SignalInfo(
                strength = it.rssi,
                level = getWifiSignalLevel(it.rssi),
                technology = estimateWifiStandardLegacy(it)
            )
        }

        return NetworkDetailedInfo(
            isConnected = true,
            networkType = "WIFI",
            detailedType = getWifiStandard(wifiInfo),
            capabilities = listOf("INTERNET"),
            bandwidth = BandwidthInfo(
                downstreamKbps = 0,
                upstreamKbps = 0,
                estimatedDownloadMbps = "Unknown",
                estimatedUploadMbps = "Unknown"
            ),
            signalInfo = signalInfo,
            carrierInfo = null,
            missingPermissions = missingPermissions.toList(),
            limitedInfo = false
        )
    }
}
