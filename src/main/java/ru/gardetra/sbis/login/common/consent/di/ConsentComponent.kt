package ru.gardetra.sbis.login.common.consent.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.login.common.consent.ConsentFragment

/**
 * [Component] экрана согласий.
 */
@Component(modules = [ConsentModule::class])
interface ConsentComponent {

    /**
     * Внедрение зависимостей в [ConsentFragment].
     */
    fun inject(consentFragment: ConsentFragment)

    /**
     * Фабрика [ConsentComponent].
     */
    @Component.Factory
    interface Factory {

        /**
         * Создаёт [ConsentComponent] для фрагмента [consentFragment].
         */
        fun create(@BindsInstance consentFragment: ConsentFragment): ConsentComponent
    }
}
