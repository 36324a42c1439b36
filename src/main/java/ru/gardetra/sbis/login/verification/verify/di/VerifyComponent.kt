package ru.gardetra.sbis.login.verification.verify.di

import dagger.BindsInstance
import dagger.Subcomponent

import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.verification.verify.VerifyFragment

/** Сабкомпонент для [VerifyFragment] */
@FragmentScope
@Subcomponent(modules = [VerifyModule::class])
internal interface VerifyComponent {

    /**
     * Фабрика для [VerifyComponent].
     */
    @Subcomponent.Factory
    interface Factory {

        /**
         * Создать экземпляр сабкомпонента.
         */
        fun create(
            @BindsInstance fragment: VerifyFragment
        ): VerifyComponent
    }

    /** Внедрить зависимости во fragment */
    fun inject(fragment: VerifyFragment)
}
