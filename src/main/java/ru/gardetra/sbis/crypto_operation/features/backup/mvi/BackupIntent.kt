package ru.gardetra.sbis.crypto_operation.features.backup.mvi

import ru.gardetra.sbis.crypto_common.models.Intent

/**
 * Намерения, обрабатываемые подчиненным [BackupStore] компонентом.
 */
internal sealed interface BackupIntent : Intent {

    /** Запрос доступа к резервному хранилищу сертификатов на устройстве. */
    data object HandleAccessRequest : BackupIntent

    /**
     * Запрос доступа к резервному хранилищу сертификатов на устройстве завершен.
     *
     * @param isGranted true, если пользователь разрешил доступ.
     */
    data class HandleAccess(val isGranted: Boolean) : BackupIntent
}
