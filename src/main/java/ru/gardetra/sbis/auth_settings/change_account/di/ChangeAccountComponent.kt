/*
 * Builds the fragment-scoped graph for the change-account screen from two sources: bindings
 * exposed by BaseLoginSingletonComponent, and providers in ChangeAccountModule. Callers obtain it
 * through Factory.create and then call inject on the fragment, which fills that fragment's
 * injectable members.
 */
package ru.gardetra.sbis.auth_settings.change_account.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.auth_settings.change_account.ChangeAccountFragment
import ru.gardetra.sbis.login.common.contract.ChangeAccountInteractor
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.utils.FragmentScope

/**
 * Component Dagger2 для создания контроллера экрана со списком привязанных аккаунтов.
 */
@Component(dependencies = [BaseLoginSingletonComponent::class], modules = [ChangeAccountModule::class])
@FragmentScope
interface ChangeAccountComponent {

    /**
     * Внедрить динамические зависимости.
     */
    fun inject(fragment: ChangeAccountFragment)

    /**
     * The fragment and the nullable interactor provider become bindings, so null is an accepted
     * value.
     */
    @Component.Factory
    interface Factory {
        /**
         * Создать компонент.
         */
        fun create(baseLoginSingletonComponent: BaseLoginSingletonComponent,
                   @BindsInstance interactor: ChangeAccountInteractor.Provider?,
                   @BindsInstance fragment: ChangeAccountFragment): ChangeAccountComponent
    }
}
