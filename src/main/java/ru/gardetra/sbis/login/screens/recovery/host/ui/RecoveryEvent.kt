package ru.gardetra.sbis.login.screens.recovery.host.ui

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Событие хоста восстановления пароля, передаваемое хосту авторизации через результат фрагмента.
 */
internal sealed interface RecoveryEvent : Parcelable {

    /**
     * Вернуться назад.
     */
    @Parcelize
    data object NavigateBack : RecoveryEvent

    /**
     * Войти после восстановления.
     */
    @Parcelize
    data object Enter : RecoveryEvent

    /**
     * Показать экран блокировки входа.
     *
     * @property avApps     доступные приложения
     * @property userDomain домен пользователя
     */
    @Parcelize
    data class ShowBlockedScreen(val avApps: HashSet<String>, val userDomain: String?) : RecoveryEvent

    /**
     * Показать предупреждение о запрете входа по физическому лицу.
     *
     * @property msg сообщение пользователю
     */
    @Parcelize
    data class ShowPhyRestricted(val msg: String) : RecoveryEvent

    /**
     * Показать панель двухфакторной авторизации.
     *
     * @property phone номер телефона
     */
    @Parcelize
    data class ShowTwoAuthPanel(val phone: String) : RecoveryEvent

    /**
     * Показать экран ввода телефона для двухфакторной авторизации.
     */
    @Parcelize
    data object ShowTwoAuthPhoneFillingScreen : RecoveryEvent
}
