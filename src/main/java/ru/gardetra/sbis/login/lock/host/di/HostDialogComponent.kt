package ru.gardetra.sbis.login.lock.host.di

import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment

/**
 * Граф диалога хоста блокировки.
 */
@Subcomponent(modules = [HostDialogModule::class])
internal interface HostDialogComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Binds the fragment so the view-model factory can read its activity's intent.
         */
        fun create(@BindsInstance hostDialogFragment: LockHostDialogFragment): HostDialogComponent
    }

    fun inject(hostDialogFragment: LockHostDialogFragment)
}
