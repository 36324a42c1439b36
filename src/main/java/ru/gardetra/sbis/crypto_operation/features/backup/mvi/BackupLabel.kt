package ru.gardetra.sbis.crypto_operation.features.backup.mvi

import ru.gardetra.sbis.crypto_common.models.Label

/**
 * Лейблы для взаимодействия с [BackupExecutor], перенаправляющего команды из бизнес-логики в [BackupController].
 */
internal sealed interface BackupLabel : Label {

    /** Отображает на экране резервное хранилище. */
    data object Show : BackupLabel

    /** Производит синхронизацию сертификатов. */
    data object SyncStorage : BackupLabel
}
