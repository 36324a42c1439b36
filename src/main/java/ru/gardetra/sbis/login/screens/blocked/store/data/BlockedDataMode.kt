package ru.gardetra.sbis.login.screens.blocked.store.data

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import ru.gardetra.sbis.login.common.domain.datastructures.AppInfo

/**
 * Сценарий формирования данных.
 */
internal sealed interface BlockedDataMode : Parcelable {
    /**
     * Домен пользователя.
     */
    val userDomain: String

    /**
     * Модель заблокированного аккаунта, на вход получает список доступных приложений.
     */
    @Parcelize
    data class PreRequested(val appInfo: List<AppInfo>, override val userDomain: String) : BlockedDataMode

    /**
     * Модель заблокированного аккаунта, на вход получает список системных имен доступных приложений.
     */
    @Parcelize
    data class RequestBySysNames(val availableApps: HashSet<String>, override val userDomain: String) : BlockedDataMode
}
