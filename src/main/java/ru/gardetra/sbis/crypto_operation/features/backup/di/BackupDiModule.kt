/*
 * Supplies the backup feature's BackupStoreFactory, built on the parent's MVIKotlin StoreFactory.
 * Because it is scoped with BackupDiScope, one instance is kept for each subcomponent.
 */
package ru.gardetra.sbis.crypto_operation.features.backup.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.crypto_operation.features.backup.mvi.BackupStoreFactory

/** DI-модуль фичи резервного хранилища. */
@Module
internal class BackupDiModule {

    /** Поставляет [BackupStoreFactory] на [StoreFactory]. */
    @BackupDiScope
    @Provides
    fun provideBackupStoreFactory(storeFactory: StoreFactory): BackupStoreFactory {
        return BackupStoreFactory(storeFactory)
    }
}
