package ru.gardetra.sbis.certificate_backup.mvi

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Стор экрана бэкапа сертификатов: состояния нет, результат работы передаётся через [BackupLabel].
 */
internal interface BackupStore : Store<BackupIntent, Unit, BackupLabel>
