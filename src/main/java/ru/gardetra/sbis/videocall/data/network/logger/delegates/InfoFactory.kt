/*
 * Builds NetworkDetailedInfo records for Ethernet, Bluetooth PAN, VPN, other and disconnected
 * states, plus a permission-denied placeholder. The get* methods fill capabilities and bandwidth
 * from a live NetworkCapabilities through the extensions in Extentions.kt. The create* methods use
 * constant placeholders instead: capabilities ["INTERNET"] and bandwidth 0/0 "Unknown", or "0
 * Mbps" for the disconnected and no-permission records. The object holds no state, and each call
 * returns a new record.
 */
package ru.gardetra.sbis.videocall.data.network.logger.delegates

import android.net.NetworkCapabilities

import ru.gardetra.sbis.videocall.data.network.logger.models.BandwidthInfo
import ru.gardetra.sbis.videocall.data.network.logger.models.NetworkDetailedInfo

/**
 * Stateless singleton; callers pick the builder that matches the transport. Every builder except
 * createNoPermissionInfo sets limitedInfo to false, whatever missingPermissions contains.
 */
internal object InfoFactory {

    // Методы для получения детальной информации (когда capabilities доступны)

    /**
     * Создает NetworkDetailedInfo для Ethernet из NetworkCapabilities
     */
    fun getEthernetDetailedInfo(
        capabilities: NetworkCapabilities,
        missingPermissions: List<String>
    ): NetworkDetailedInfo {
        // isConnected is set to true without consulting the capabilities. limitedInfo stays false
        // even when missingPermissions is non-empty. toList() hands the record a new list rather
        // than the caller's instance.
        return NetworkDetailedInfo(
            isConnected = true,
            networkType = "ETHERNET",
            detailedType = "Wired Ethernet",
            capabilities = capabilities.getCapabilitiesList(),
            bandwidth = capabilities.getBandwidthInfo(),
            signalInfo = null, // Ethernet не имеет сигнала
            carrierInfo = null, // Ethernet не имеет оператора
            missingPermissions = missingPermissions.toList(),
            limitedInfo = false
        )
    }

    /**
     * Создает NetworkDetailedInfo для Bluetooth PAN из NetworkCapabilities
     */
    fun getBluetoothDetailedInfo(
        capabilities: NetworkCapabilities,
        missingPermissions: List<String>
    ): NetworkDetailedInfo {
        // Same shape as the Ethernet record; only networkType and detailedType differ. Bandwidth
        // still comes from the capabilities' link estimates.
        return NetworkDetailedInfo(
            isConnected = true,
            networkType = "BLUETOOTH",
            detailedType = "Bluetooth PAN",
            capabilities = capabilities.getCapabilitiesList(),
            bandwidth = capabilities.getBandwidthInfo(),
            signalInfo = null, // Bluetooth не имеет сигнала как WiFi
            carrierInfo = null, // Bluetooth не имеет оператора
            missingPermissions = missingPermissions.toList(),
            limitedInfo = false
        )
    }

    /**
     * Создает NetworkDetailedInfo для VPN из NetworkCapabilities
     */
    fun getVpnDetailedInfo(
        capabilities: NetworkCapabilities,
        missingPermissions: List<String>
    ): NetworkDetailedInfo {
        // Built like the Ethernet record: flags and bandwidth are read from the
        // NetworkCapabilities passed in, with signal and carrier left null.
        return NetworkDetailedInfo(
            isConnected = true,
            networkType = "VPN",
            detailedType = "Virtual Private Network",
            capabilities = capabilities.getCapabilitiesList(),
            bandwidth = capabilities.getBandwidthInfo(),
            signalInfo = null, // VPN не имеет сигнала
            carrierInfo = null, // VPN не имеет оператора
            missingPermissions = missingPermissions.toList(),
            limitedInfo = false
        )
    }

    /**
     * Создает NetworkDetailedInfo для других типов сети из NetworkCapabilities
     */
    fun getOtherNetworkInfo(
        capabilities: NetworkCapabilities,
        missingPermissions: List<String>
    ): NetworkDetailedInfo {
        // Fallback for transports without a dedicated builder. detailedType is the fixed text
        // "Unknown Network Type" and carries no transport detail.
        return NetworkDetailedInfo(
            isConnected = true,
            networkType = "OTHER",
            detailedType = "Unknown Network Type",
            capabilities = capabilities.getCapabilitiesList(),
            bandwidth = capabilities.getBandwidthInfo(),
            signalInfo = null,
            carrierInfo = null,
            missingPermissions = missingPermissions.toList(),
            limitedInfo = false
        )
    }

    // Методы для создания базовой информации (когда нет permissions или не подключен)

    /**
     * Создает базовую информацию о Ethernet подключении
     */
    fun createEthernetInfo(missingPermissions: List<String>): NetworkDetailedInfo {
        // With no capabilities object, INTERNET is assumed. Both bandwidth figures are 0 with
        // "Unknown" text, so 0 here stands for not measured rather than no throughput.
        return NetworkDetailedInfo(
            isConnected = true,
            networkType = "ETHERNET",
            detailedType = "Wired Ethernet",
            capabilities = listOf("INTERNET"),
            bandwidth = BandwidthInfo(0, 0, "Unknown", "Unknown"),
            signalInfo = null,
            carrierInfo = null,
            missingPermissions = missingPermissions.toList(),
            limitedInfo = false
        )
    }

    /**
     * Создает базовую информацию о Bluetooth подключении
     */
    fun createBluetoothInfo(missingPermissions: List<String>): NetworkDetailedInfo {
        // Uses the same type strings as getBluetoothDetailedInfo; only capabilities and bandwidth
        // are placeholders.
        return NetworkDetailedInfo(
            isConnected = true,
            networkType = "BLUETOOTH",
            detailedType = "Bluetooth PAN",
            capabilities = listOf("INTERNET"),
            bandwidth = BandwidthInfo(0, 0, "Unknown", "Unknown"),
            signalInfo = null,
            carrierInfo = null,
            missingPermissions = missingPermissions.toList(),
            limitedInfo = false
        )
    }

    /**
     * Создает базовую информацию о VPN подключении
     */
    fun createVpnInfo(missingPermissions: List<String>): NetworkDetailedInfo {
        // Uses the same type strings as getVpnDetailedInfo, with the placeholder capabilities and
        // bandwidth.
        return NetworkDetailedInfo(
            isConnected = true,
            networkType = "VPN",
            detailedType = "Virtual Private Network",
            capabilities = listOf("INTERNET"),
            bandwidth = BandwidthInfo(0, 0, "Unknown", "Unknown"),
            signalInfo = null,
            carrierInfo = null,
            missingPermissions = missingPermissions.toList(),
            limitedInfo = false
        )
    }

    /**
     * Создает информацию для неизвестного типа сети
     */
    fun createOtherNetworkInfo(missingPermissions: List<String>): NetworkDetailedInfo {
        // Uses the same type strings as getOtherNetworkInfo, with the placeholder capabilities and
        // bandwidth.
        return NetworkDetailedInfo(
            isConnected = true,
            networkType = "OTHER",
            detailedType = "Unknown Network Type",
            capabilities = listOf("INTERNET"),
            bandwidth = BandwidthInfo(0, 0, "Unknown", "Unknown"),
            signalInfo = null,
            carrierInfo = null,
            missingPermissions = missingPermissions.toList(),
            limitedInfo = false
        )
    }

    /**
     * Создает информацию об отсутствии подключения
     */
    fun createNotConnectedInfo(missingPermissions: List<String>): NetworkDetailedInfo {
        // isConnected is false and the capabilities list is empty. Bandwidth text is "0 Mbps"
        // rather than "Unknown", which tells this record apart from the connected placeholders.
        return NetworkDetailedInfo(
            isConnected = false,
            networkType = "DISCONNECTED",
            detailedType = "No network connection",
            capabilities = emptyList(),
            bandwidth = BandwidthInfo(0, 0, "0 Mbps", "0 Mbps"),
            signalInfo = null,
            carrierInfo = null,
            missingPermissions = missingPermissions.toList(),
            limitedInfo = false
        )
    }

    /**
     * Создает информацию о недостающих разрешениях
     */
    fun createNoPermissionInfo(
        missingPermissions: List<String>,
        message: String,
    ): NetworkDetailedInfo {
        // The caller's message becomes detailedType. This is the only builder that sets
        // limitedInfo to true, and the only one that passes missingPermissions on without
        // toList().
        return NetworkDetailedInfo(
            isConnected = false,
            networkType = "UNKNOWN",
            detailedType = message,
            capabilities = emptyList(),
            bandwidth = BandwidthInfo(0, 0, "0 Mbps", "0 Mbps"),
            signalInfo = null,
            carrierInfo = null,
            missingPermissions = missingPermissions,
            limitedInfo = true
        )
    }
}
