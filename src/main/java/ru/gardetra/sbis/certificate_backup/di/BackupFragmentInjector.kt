package ru.gardetra.sbis.certificate_backup.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.gardetra.sbis.certificate_backup.presentation.BackupFragment

/**
 * Injects [BackupFragment] for resolving dependencies.
 */
@Module
internal interface BackupFragmentInjector {

    /**
     * Binds [BackupFragment] to Dagger2 system.
     *
     * @return Contributed android injector for [BackupFragment].
     */
    @ContributesAndroidInjector
    @FragmentDiScope
    fun bindBackupFragment(): BackupFragment
}
