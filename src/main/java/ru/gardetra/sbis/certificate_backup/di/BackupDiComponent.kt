package ru.gardetra.sbis.certificate_backup.di

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import ru.gardetra.sbis.certificate_backup.base.BackupInteractor
import ru.gardetra.sbis.certificate_backup.ui.BackupFragment

/**
 * DI-компонент экрана бэкапа сертификатов.
 */
@Component(modules = [BackupDiModule::class, AndroidInjectionModule::class])
@BackupDiScope
internal interface BackupDiComponent : AndroidInjector<BackupFragment> {

    override fun inject(fragment: BackupFragment)

    /**
     * isListenerRequired is bound as an unqualified Boolean, so any other Boolean binding in this
     * graph would conflict with it.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создать DI-компонент.
         *
         * @param isListenerRequired требуется ли подписываться на события крипто БЛ, связанные с управлением хранилищем,
         * при инициализации
         */
        fun create(@BindsInstance isListenerRequired: Boolean): BackupDiComponent
    }

    /**
     * Exposes the scoped interactor without needing a fragment to inject.
     */
    val interactor: BackupInteractor
}
