package ru.gardetra.sbis.logging.settings.di

import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.logging.settings.model.CategoryVm
import ru.gardetra.sbis.logging.settings.view.LogSettingsFragment

/**
 * DI компонент экрана настроек логирования.
 */
@LogSettingsScope
@Subcomponent(modules = [LogSettingsModule::class])
interface LogSettingsComponent {

    fun inject(logSettingsFragment: LogSettingsFragment)

    /** Билдер [LogSettingsComponent]. */
    @Subcomponent.Builder
    interface Builder {

        /** Категория, из которой открыт экран, null для корня настроек. */
        @BindsInstance
        fun parentCategory(parentCategory: CategoryVm?): Builder

        @BindsInstance
        fun with(with: BaseFragment): Builder

        fun build(): LogSettingsComponent
    }
}
