package ru.gardetra.sbis.crypto_operation.features.backup.di

import dagger.Subcomponent
import ru.gardetra.sbis.crypto_operation.features.backup.mvi.BackupStoreFactory

/** DI-компонент фичи резервного хранилища. */
@BackupDiScope
@Subcomponent(modules = [BackupDiModule::class])
internal interface BackupDiComponent {

    /** Фабрика [BackupStoreFactory]. */
    val storeFactory: BackupStoreFactory

    /**
     * Фабрика создания [BackupDiComponent].
     */
    @Subcomponent.Factory
    interface Factory {

        /** Создать компонент фичи резервного хранилища. */
        fun create(): BackupDiComponent
    }
}
