package ru.gardetra.sbis.login.lock.screens.main.di

import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockFragment

/**
 * Компонент главной страницы авторизации.
 */
@FragmentScope
@Subcomponent(
    modules = [
        MainLockModule::class
    ]
)
/**
 * Each component is built for one MainLockFragment bound through Factory.create, so objects scoped
 * by FragmentScope live only as long as that component.
 */
internal interface MainLockComponent {
    /**
     * Внедрение зависимостей в [fragment].
     */
    fun inject(fragment: MainLockFragment)

    /**
     * Фабрика компонента.
     */
    @Subcomponent.Factory
    interface Factory {
        /**
         * Создание компонента. [fragment] - зависимость, которую предоставит родительский компонент.
         */
        fun create(
            @BindsInstance
            fragment: MainLockFragment
        ): MainLockComponent
    }
}
