package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.di

import dagger.Component

import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.ui.GoskeyWaitingConfirmationFragment

/**
 * Компонент для внедрения зависимостей.
 */
@GoskeyWaitingDiScope
@Component(modules = [GoskeyWaitingDiModule::class])
internal interface GoskeyWaitingDiComponent {

    /**
     * Внедрить зависимости в [fragment].
     */
    fun inject(fragment: GoskeyWaitingConfirmationFragment)

    /**
     * Фабрика для создания [GoskeyWaitingDiComponent].
     */
    @Component.Factory
    interface Factory {

        /**
         * Создать [GoskeyWaitingDiComponent].
         */
        fun create(): GoskeyWaitingDiComponent
    }
}
