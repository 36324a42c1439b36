package ru.gardetra.sbis.login.screens.biometric.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.di.LoginSingletonComponent
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment

/**
 * Компонент для внедрения зависимостей на экран настройки доступа к приложению с помощью биометрии устройства.
 */
@Component(
        dependencies = [LoginSingletonComponent::class],
        modules = [BioSetupModule::class]
)
/**
 * Scoped bindings in BioSetupModule (navigator, router, view model) are created once per component
 * instance. The fragment is supplied through the factory, so each component belongs to exactly one
 * fragment.
 */
@FragmentScope
internal interface BioSetupComponent {

    /**
     * Фабрика для компонента.
     */
    @Component.Factory
    interface Factory {
        /**
         * Создает и инициализирует компонент.
         * @param fragment фрагмент для которого внедряются зависимости.
         * @param loginSingletonComponent основной компонент модуля авторизации.
         * @return полностью готовый к использованию [BioSetupComponent].
         */
        fun create(@BindsInstance fragment: BiometrySetupFragment,
                   loginSingletonComponent: LoginSingletonComponent
        ): BioSetupComponent
    }

    /**
     * Функция для внедрения зависимостей в [fragment].
     * @param fragment фрагмент для которого внедряются зависимости.
     */
    fun inject(fragment: BiometrySetupFragment)
}
