/*
 * Holds one station connection target as a Parcelable and Serializable value, with helpers that
 * derive its emptiness, display title and address string.
 */
package ru.gardetra.sbis.discovery_feature.entities

import android.os.Parcelable
import java.io.Serializable
import java.util.Date
import kotlinx.parcelize.Parcelize
import timber.log.Timber

/**
 * Модель данных с информацией о процессе подключения к станции.
 *
 * @param name Имя сервиса
 * @param desc Описание сервиса на русском
 * @param ip IP
 * @param port Порт
 *
 */
@Parcelize
data class ConnectionHost(
    val name: String,
    val desc: String,
    val ip: String,
    val port: String,
    val nameWifi: String = "",
    val isDefault: Boolean = false,
    val salePointId: String = "",
    val workplaceName: String = "",
    val product: String = "",
    val isCurrentHost: Boolean = false,
    val connectionDate: Date? = null,
    val deviceId: String? = null
) : Parcelable, Serializable {


    /**
     * True only when all four constructor-required fields are empty, which is exactly what
     * createEmpty builds; the defaulted fields are not checked.
     */
    fun isEmpty(): Boolean = name.isEmpty() && desc.isEmpty() && ip.isEmpty() && port.isEmpty()



    fun saveToLogProductIfHas() {
        if (product.isNotEmpty()) {
            Timber.w("Подключаемся к $ip продукту $product")
        }
    }

    /**
     * Falls back to ip when name is empty.
     */
    fun title(): String {
        return name.ifEmpty { ip }
    }

    fun url(): String {
        return ip + (if (port.isNotBlank()) ":" else "") + port
    }

    companion object {
        fun createEmpty(): ConnectionHost {
            return ConnectionHost("", "", "", "")
        }

        /**
         * The ip is reused as name and desc, so title() returns ip.
         */
        fun createHost(ip: String, port: String) : ConnectionHost{
            return ConnectionHost(ip, ip, ip, port)
        }
    }

}
