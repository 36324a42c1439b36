package ru.gardetra.sbis.login.push.data

import java.io.Serializable

/**
 * Напрямую или через диплинк пришедшие данные об авторизации.
 *
 * @property deviceName   имя устройства.
 * @property ipAddress    адрес сети устройства.
 * @property browser      браузер.
 * @property location     геолокация клиента.
 */
data class AuthAccessData(
    val deviceName: String,
    val ipAddress: String,
    val browser: String,
    val location: String
) : Serializable
