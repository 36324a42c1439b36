package ru.gardetra.sbis.e_signatures.screens.registry.mvi

/**
 * Событие, получаемое [RegistryStore] из [RegistryView].
 * Действие на UI.
 */
internal sealed interface RegistryAction {

    /**
     * Получает реестр.
     */
    data object LoadRegistry : RegistryAction

    /**
     * Отправляет метрики.
     */
    data object SendMetrics : RegistryAction

    /**
     * Проверить на возможность получения УЗ.
     */
    data object CheckIssueRequestTypes : RegistryAction

    /**
     * Подписаться на события, связанные с действиями по корректировке сертификатов.
     */
    data object ListenRegistrationEvents : RegistryAction

    /**
     * Подписаться на события связанные с доступностью удалённых сертификатов.
     */
    data object ListenAvailabilityEvents : RegistryAction

    /**
     * Подписать на события экспорта удалённых сертификатов.
     */
    data object ListenRemoteExportEvents : RegistryAction

    /**
     * Подписать на события создания резервной копии сертификатов.
     */
    data object ListenBackupEvents : RegistryAction

    /**
     * Подписать на события связанные с операциями по подписанию и проверке.
     */
    data object ListenCryptoOperationEvents : RegistryAction
}
