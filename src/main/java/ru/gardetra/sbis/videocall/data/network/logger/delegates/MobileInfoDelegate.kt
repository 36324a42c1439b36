/*
 * Collects mobile-network details for logging and falls back to partial results when phone or
 * location permissions are missing. getCellularDetailedInfo checks permissions and appends any
 * absent ones to the caller's mutable list. It fetches a TelephonyManager only when phone-state
 * access is granted, then reads the radio type, the first usable cell signal and the carrier names
 * from it; bandwidth and flags come from NetworkCapabilities. getCellularInfoLegacy takes no
 * capabilities, skips signal and location, and reads the older networkType property. Every
 * telephony read is wrapped so that a caught exception gives a fallback value instead of
 * propagating.
 */
package ru.gardetra.sbis.videocall.data.network.logger.delegates

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import ru.gardetra.sbis.videocall.data.network.logger.models.BandwidthInfo
import ru.gardetra.sbis.videocall.data.network.logger.models.CarrierInfo
import ru.gardetra.sbis.videocall.data.network.logger.models.NetworkDetailedInfo
import ru.gardetra.sbis.videocall.data.network.logger.models.SignalInfo

/**
 * Вспомогательный класс для работы с мобильной сетью
 */
internal class MobileInfoDelegate {
    /**
     * Проверяет разрешение
     */
    private fun checkPermission(context: Context, permission: String): Boolean {
        // Returns true only when the result is PERMISSION_GRANTED; a denied permission, or one not
        // declared, reads as false.
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkAnyPermission(context: Context, vararg permissions: String): Boolean {
        // True if at least one of the given permissions is granted, so READ_BASIC_PHONE_STATE
        // alone counts as phone access. With no arguments it returns false.
        return permissions.any { checkPermission(context, it) }
    }

    /**
     * Получает информацию об операторе
     */
    private fun getCarrierInfo(telephonyManager: TelephonyManager): CarrierInfo? {
        // Each null getter result becomes "Unknown". A SecurityException from any getter turns the
        // whole record into null rather than a partial one.
        return try {
            val carrierName = telephonyManager.networkOperatorName ?: "Unknown"
            val carrierId = telephonyManager.networkOperator ?: "Unknown"
            val simOperator = telephonyManager.simOperator ?: "Unknown"
            val countryIso = telephonyManager.networkCountryIso ?: "Unknown"

            CarrierInfo(
                operatorName = carrierName,
                networkOperator = carrierId,
                simOperator = simOperator,
                countryIso = countryIso
            )
        } catch (e: SecurityException) {
            null
        }
    }

    /**
     * Получает тип мобильной сети
     */
    private fun getCellularNetworkType(telephonyManager: TelephonyManager?): String {
        // A null manager yields "Unknown", the same text as an unrecognized type code.
        if (telephonyManager == null) return "Unknown"

        return try {
            // A SecurityException from dataNetworkType is caught below and turned into a label
            // instead of being thrown. Codes not listed, such as NETWORK_TYPE_UNKNOWN, give
            // "Unknown".
            when (telephonyManager.dataNetworkType) {
                TelephonyManager.NETWORK_TYPE_1xRTT -> "2G (1xRTT)"
                TelephonyManager.NETWORK_TYPE_CDMA -> "2G (CDMA)"
                TelephonyManager.NETWORK_TYPE_EDGE -> "2G (EDGE)"
                TelephonyManager.NETWORK_TYPE_EVDO_0 -> "3G (EV-DO Rev. 0)"
                TelephonyManager.NETWORK_TYPE_EVDO_A -> "3G (EV-DO Rev. A)"
                TelephonyManager.NETWORK_TYPE_EVDO_B -> "3G (EV-DO Rev. B)"
                TelephonyManager.NETWORK_TYPE_GPRS -> "2G (GPRS)"
                TelephonyManager.NETWORK_TYPE_HSDPA -> "3G (HSDPA)"
                TelephonyManager.NETWORK_TYPE_HSPA -> "3G (HSPA)"
                TelephonyManager.NETWORK_TYPE_HSPAP -> "3G (HSPA+)"
                TelephonyManager.NETWORK_TYPE_HSUPA -> "3G (HSUPA)"
                TelephonyManager.NETWORK_TYPE_LTE -> "4G (LTE)"
                TelephonyManager.NETWORK_TYPE_NR -> "5G (NR)"
                TelephonyManager.NETWORK_TYPE_UMTS -> "3G (UMTS)"
                TelephonyManager.NETWORK_TYPE_IDEN -> "2G (iDEN)"
                TelephonyManager.NETWORK_TYPE_EHRPD -> "3G (eHRPD)"
                else -> "Unknown"
            }
        } catch (e: SecurityException) {
            "Mobile (SecurityException - нет разрешения)"
        }
    }


    /**
     * Парсит информацию о сотовой сети
     */
    private fun parseCellInfo(allCellInfo: List<CellInfo>?): SignalInfo? {
        // A null or empty list means there is no signal data.
        if (allCellInfo.isNullOrEmpty()) return null

        // -1 marks "not found". The loop stops at the first cell whose dbm is not -1, so with
        // several cells the first recognized entry in the list's order wins. If the marker is
        // still -1 after the loop, null is returned.
        var signalStrength = -1
        var technology = "Unknown"

        for (cellInfo in allCellInfo) {
            when (cellInfo) {
                is CellInfoGsm -> {
                    signalStrength = cellInfo.cellSignalStrength.dbm
                    technology = "GSM"
                }

                is CellInfoLte -> {
                    signalStrength = cellInfo.cellSignalStrength.dbm
                    technology = "LTE"
                }

                is CellInfoWcdma -> {
                    signalStrength = cellInfo.cellSignalStrength.dbm
                    technology = "WCDMA"
                }

                is CellInfoCdma -> {
                    signalStrength = cellInfo.cellSignalStrength.dbm
                    technology = "CDMA"
                }

                else -> {
                    // CellInfoNr is tested only on Android 10 (Q) or later because the class is
                    // absent on earlier releases. Unrecognized cell types leave the marker
                    // unchanged, so the loop moves on to the next cell.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && cellInfo is CellInfoNr) {
                        signalStrength = cellInfo.cellSignalStrength.dbm
                        technology = "5G NR"
                    }
                }
            }

            if (signalStrength != -1) break
        }

        // Если не удалось получить dbm, возвращаем null
        if (signalStrength == -1) {
            return null
        }

        // Определяем качество сигнала
        val quality = when {
            // Bands are checked from strongest down. For example, -90 dBm fails -85, passes -95
            // and is "Good", while -110 falls through to "Poor".
            signalStrength >= -85 -> "Excellent"
            signalStrength >= -95 -> "Good"
            signalStrength >= -105 -> "Fair"
            else -> "Poor"
        }

        return SignalInfo(
            strength = signalStrength,
            level = quality,
            technology = technology
        )
    }

    /**
     * Получает информацию о сигнале сотовой сети
     */
    @SuppressLint("MissingPermission")
    private fun getCellularSignalInfo(telephonyManager: TelephonyManager?): SignalInfo? {
        // A null manager gives null before any query is made.
        if (telephonyManager == null) return null

        return try {
            // The MissingPermission lint is suppressed because the detailed path calls this only
            // after both permission checks pass. Any exception, not only SecurityException, yields
            // null.
            parseCellInfo(telephonyManager.allCellInfo)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds the MOBILE record from live capabilities. missingPermissions is both input and
     * output: names are appended to the caller's list, so calling twice with the same list adds
     * duplicates, and the record gets a copy taken at the end. READ_BASIC_PHONE_STATE is a newer
     * string constant; where the platform lacks it, it simply reads as not granted.
     */
    @SuppressLint("InlinedApi")
    fun getCellularDetailedInfo(
        context: Context,
        capabilities: NetworkCapabilities,
        missingPermissions: MutableList<String>
    ): NetworkDetailedInfo {
        // Проверяем разрешения
        val hasPhonePermission = checkAnyPermission(
            context,
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.READ_BASIC_PHONE_STATE
        )

        // Before Android 10 (Q), location is treated as granted, so there it never blocks signal
        // info or marks the result limited.
        val hasLocationPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            checkAnyPermission(
                context,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else {
            true
        }

        // Добавляем отсутствующие разрешения
        if (!hasPhonePermission) {
            // Both phone permission names are added whenever neither one is granted.
            missingPermissions.addAll(
                listOf(
                    android.Manifest.permission.READ_PHONE_STATE,
                    android.Manifest.permission.READ_BASIC_PHONE_STATE
                )
            )
        }
        // This repeats the SDK check above. Below Q, hasLocationPermission is already true, so
        // this branch cannot run there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !hasLocationPermission) {
            missingPermissions.addAll(
                listOf(
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }

        // The manager is fetched only when phone access is granted. Without it, type, signal and
        // carrier all fall back to defaults.
        val telephonyManager = if (hasPhonePermission) {
            ContextCompat.getSystemService(context, TelephonyManager::class.java)
        } else null

        // Without permission, detailedType gets this fixed explanatory label instead of a radio
        // generation.
        val networkType = if (hasPhonePermission && telephonyManager != null) {
            getCellularNetworkType(telephonyManager)
        } else {
            "Mobile (нет разрешения READ_PHONE_STATE)"
        }

        // Signal needs both phone and location access. For example, with phone granted but
        // location denied on Android 10+, type and carrier are filled but signal is null.
        val signalInfo = if (hasPhonePermission && hasLocationPermission && telephonyManager != null) {
            getCellularSignalInfo(telephonyManager)
        } else null

        val carrierInfo = if (hasPhonePermission && telephonyManager != null) {
            getCarrierInfo(telephonyManager)
        } else null

        // Bandwidth is the link estimate from the capabilities and is not derived from the signal
        // reading.
        val bandwidthInfo = capabilities.getBandwidthInfo()

        // networkType is always "MOBILE" and the radio label goes in detailedType. limitedInfo is
        // true when phone access is missing, or on Android 10+ when location is missing, which are
        // the same cases that appended names above.
        return NetworkDetailedInfo(
            isConnected = true,
            networkType = "MOBILE",
            detailedType = networkType,
            capabilities = capabilities.getCapabilitiesList(),
            bandwidth = bandwidthInfo,
            signalInfo = signalInfo,
            carrierInfo = carrierInfo,
            missingPermissions = missingPermissions.toList(),
            limitedInfo = !hasPhonePermission || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !hasLocationPermission)
        )
    }

    /**
     * Variant that takes no NetworkCapabilities: only phone access is checked and signal stays
     * null. Capabilities and bandwidth use the same placeholders as InfoFactory's create*
     * builders.
     */
    @SuppressLint("InlinedApi")
    fun getCellularInfoLegacy(
        context: Context,
        missingPermissions: MutableList<String>
    ): NetworkDetailedInfo {
        // Проверяем разрешения
        val hasPhonePermission = checkAnyPermission(
            context,
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.READ_BASIC_PHONE_STATE
        )

        // Добавляем отсутствующие разрешения
        if (!hasPhonePermission) {
            // Appends in the same way as the detailed path, so repeated calls with the same list
            // add duplicates. Location is never checked or added here.
            missingPermissions.addAll(
                listOf(
                    android.Manifest.permission.READ_PHONE_STATE,
                    android.Manifest.permission.READ_BASIC_PHONE_STATE
                )
            )

        }

        val telephonyManager = if (hasPhonePermission) {
            ContextCompat.getSystemService(context, TelephonyManager::class.java)
        } else null

        val networkType = if (hasPhonePermission && telephonyManager != null) {
            getCellularNetworkTypeLegacy(telephonyManager)
        } else {
            "Mobile (нет разрешения READ_PHONE_STATE)"
        }

        val carrierInfo = if (hasPhonePermission && telephonyManager != null) {
            getCarrierInfo(telephonyManager)
        } else null

        // limitedInfo depends only on phone access, since this path never asks for location.
        return NetworkDetailedInfo(
            isConnected = true,
            networkType = "MOBILE",
            detailedType = networkType,
            capabilities = listOf("INTERNET"),
            bandwidth = BandwidthInfo(0, 0, "Unknown", "Unknown"),
            signalInfo = null,
            carrierInfo = carrierInfo,
            missingPermissions = missingPermissions.toList(),
            limitedInfo = !hasPhonePermission
        )
    }

    /**
     * Reads the older networkType property and maps a shorter list of codes. Codes not listed
     * here, such as CDMA, EVDO or NR, come out as "Unknown".
     */
    private fun getCellularNetworkTypeLegacy(telephonyManager: TelephonyManager): String {
        return try {
            when (telephonyManager.networkType) {
                TelephonyManager.NETWORK_TYPE_GPRS -> "2G (GPRS)"
                TelephonyManager.NETWORK_TYPE_EDGE -> "2G (EDGE)"
                TelephonyManager.NETWORK_TYPE_UMTS -> "3G (UMTS)"
                TelephonyManager.NETWORK_TYPE_HSDPA -> "3G (HSDPA)"
                TelephonyManager.NETWORK_TYPE_HSUPA -> "3G (HSUPA)"
                TelephonyManager.NETWORK_TYPE_HSPA -> "3G (HSPA)"
                TelephonyManager.NETWORK_TYPE_LTE -> "4G (LTE)"
                else -> "Unknown"
            }
        } catch (e: SecurityException) {
            "Mobile (SecurityException - нет разрешения)"
        }
    }
}
