package ru.gardetra.sbis.login.verification.list.di

import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.verification.list.VerificationSettingsFragment

/**
 * Компонент для настроек верификации.
 *
 */
@FragmentScope
@Subcomponent(modules = [VerificationSettingsModule::class])
internal interface VerificationSettingsComponent {

    /**
     * Внедряет зависимости в настроечный фрагмент верификации.
     *
     * @param fragment внедряемый фрагмент
     */
    fun inject(fragment: VerificationSettingsFragment)

    //region Subcomponents

    /**
     * Фабрика компонента настроечных экранов.
     */
    @Subcomponent.Factory
    interface Factory {

        /**
         * Создаёт компонент настроечных экранов с привязанным фрагментом
         *
         * @param fragment фрагмент, в который требуется внедрить зависимости
         *
         * @return созданный компонент настроечных экранов
         */
        fun create(
            @BindsInstance fragment: VerificationSettingsFragment,
        ): VerificationSettingsComponent
    }

    //endregion
}
