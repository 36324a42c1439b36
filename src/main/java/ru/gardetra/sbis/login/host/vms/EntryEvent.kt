package ru.gardetra.sbis.login.host.vms

/**
 * Интерфейс для событий экранов авторизации/аутентификации/регистрации.
 */
sealed interface EntryEvent {
    /**
     * Событие входа.
     */
    data object Enter : EntryEvent

    /**
     * Событие отображения панели авторизации по телефону.
     */
    data object ShowAuthByPhonePanel : EntryEvent

    /**
     * Событие отображения фрагмента двухфакторной авторизации.
     *
     * @param phone Номер телефона.
     */
    data class ShowTwoFactorAuthPanel(val phone: String) : EntryEvent

    /**
     * Событие отображения фрагмента подтверждения телефона.
     */
    data object ShowPhoneConfirmFragment : EntryEvent

    /**
     * Событие отображения фрагмента ввода телефона.
     *
     * @param isRecovery признак восстановления.
     */
    data class ShowTwoFactorPhoneFillingPanel(val isRecovery: Boolean = false) : EntryEvent

    /**
     * Событие отображения диалога ограниченного доступа.
     *
     * @param msg Сообщение диалога.
     */
    data class ShowPhyRestrictedDialog(val msg: String) : EntryEvent

    /**
     * Событие отображения экрана блокировки доступа.
     *
     * @param avApps Набор доступных приложений.
     * @param userDomain Домен пользователя.
     */
    data class ShowBlockedScreen(val avApps: HashSet<String>, val userDomain: String) : EntryEvent

    /**
     * События авторизации по внешнему токену.
     */
    sealed interface ExternalToken : EntryEvent {
        /**
         * Событие отображения/сокрытия экрана ожидания.
         *
         * @param value признак того, что авторизация в процессе.
         */
        data class IsInprogress(val value: Boolean) : ExternalToken

        /**
         * Событие отображения диалога ошибки авторизации по внешнему токену.
         *
         * @param message Сообщение ошибки.
         */
        data class ShowErrorDialog(val message: String?) : ExternalToken
    }
}
