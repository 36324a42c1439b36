package ru.gardetra.sbis.verification_decl.auth.auth_device

import io.reactivex.Observable

/**
 * Зависимости экрана безопасности, которые предоставляет родительский фрагмент.
 */
interface SettingsAuthDeviceDependency {

    /** Роутер хоста. */
    val deviceListHostRouter: DeviceListHostRouter

    /** Источник ресурса строки с типом авторизации. */
    val authTypeResourceSource: Observable<Int>
}
