package ru.gardetra.sbis.barcode_decl.pos_scanner

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Настройки подключения считывателей ШК/QR-кодов.
 */
@Parcelize
data class PosScannerConnection(
    val driver: String,
    val driverDirectory: String? = null,

    /** Идентификатор типа подключения */
    val connectionType: Int,
    val serialPort: String? = null,
    val prefix: String = "",
    val suffix: String = "",
    val timeoutMs: Int? = null,
    val usbDeviceId: UsbId = UsbId(),
    val deviceName: String? = null,
    val macAddress: String = "",
    val identifier: String? = "0",
    val ipAddress: String? = null,
    val tcpPort: Int? = null,
    val login: String = "",
    val password: String? = null,
    val baudrate: Int? = null,
    val dataBits: Int = 8,
    val parity: Int = 0,
    val stopBits: Int = 1,
    val additionalSettings: String? = null,
    val countryCode: Int? = null
) : Parcelable
