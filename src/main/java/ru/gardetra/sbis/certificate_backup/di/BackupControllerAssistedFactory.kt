package ru.gardetra.sbis.certificate_backup.di

import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.certificate_backup.mvi.BackupController
import ru.gardetra.sbis.certificate_backup.ui.BackupFragment

/**
 * Фабрика для создания контроллера, управляющего логикой работы экрана бэкапа сертификатов.
 */
@AssistedFactory
internal interface BackupControllerAssistedFactory {

    /** Внедрить зависимость в экран бэкапа сертификатов. */
    fun inject(fragment: BackupFragment): BackupController
}
