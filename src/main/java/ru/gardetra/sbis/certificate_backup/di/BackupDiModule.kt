/*
 * Builds the backup screen's dependency graph. A lazily created `CryptographyApi` feeds
 * `BackupInteractorImpl`. That interactor, a `DefaultStoreFactory` and the `isListenerRequired`
 * flag bound by the component factory then go into `BackupStoreFactory`. Every provider is
 * `@BackupDiScope`, so one component instance reuses a single object of each type.
 */
package ru.gardetra.sbis.certificate_backup.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.certificate_backup.base.BackupInteractor
import ru.gardetra.sbis.certificate_backup.data.BackupInteractorImpl
import ru.gardetra.sbis.certificate_backup.mvi.BackupStoreFactory
import ru.gardetra.sbis.cryptography.generated.CryptographyApi

/**
 * Dagger модуль, предоставляющий зависимости для экрана бэкапа сертификатов.
 */
@Module
internal class BackupDiModule {

    /**
     * The `lazy` wrapper defers `CryptographyApi.instance()` until the interactor first reads
     * `value`, so creating the component does not touch the crypto API.
     */
    @BackupDiScope
    @Provides
    fun provideCryptographyApi(): Lazy<CryptographyApi> = lazy { CryptographyApi.instance() }

    @BackupDiScope
    @Provides
    fun provideBackupStoreFactory(
        storeFactory: StoreFactory,
        interactor: BackupInteractor,
        isListenerRequired: Boolean,
    ): BackupStoreFactory = BackupStoreFactory(storeFactory, interactor, isListenerRequired)

    @BackupDiScope
    @Provides
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    @BackupDiScope
    @Provides
    fun provideBackupInteractor(cryptographyApiProvider: Lazy<CryptographyApi>): BackupInteractor {
        return BackupInteractorImpl(cryptographyApiProvider)
    }
}
