/*
 * Builds the host-level Dagger component from LoginSingletonComponent and a HostFragment instance.
 * It injects the host fragment and exposes selected host bindings through provision methods.
 * FragmentInjectors and AndroidInjectionModule let the child screen subcomponents be created from
 * this component.
 */
package ru.gardetra.sbis.login.host.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.di.LoginSingletonComponent
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.HostRouter

/**
 * Компонент на уровень HostFragment
 */

@HostScope
@Component(
    dependencies = [LoginSingletonComponent::class],
    modules = [
        HostFragmentModule::class,
        AndroidInjectionModule::class,
        FragmentInjectors::class
    ]
)
internal interface HostFragmentComponent {

    /**
     * The factory is the only way to build the component, and both arguments are required.
     */
    @Component.Factory
    interface Factory {

        fun create(
            loginSingletonComponent: LoginSingletonComponent,
            @BindsInstance fragment: HostFragment
        ): HostFragmentComponent
    }

    /** Конфигурация */
    fun config(): AuthConfig

    /** Роутер */
    fun router(): HostRouter

    /** Провайдер ресурсов */
    fun resourceProvider(): ResourceProvider

    /** Контекст */
    fun context(): Context

    /** Зависимости авторизации */
    fun getAuthDependency(): AuthDependency

    /** Локальное хранилище данных, для служебного использования */
    fun prefs(): Prefs

    /** Интерактор сессии пользователя */
    fun sessionInteractor(): SessionInteractor

    /** Валидатор */
    fun provideValidator(): Validator

    /**
     * Performs member injection of the fields of the given HostFragment.
     */
    fun inject(app: HostFragment)
}
