package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.di

import android.view.View

import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi.GoskeyWaitingController
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi.GoskeyWaitingView
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.ui.GoskeyWaitingConfirmationFragment

/**
 * Фабрика создания [GoskeyWaitingController].
 */
@AssistedFactory
internal interface GoskeyWaitingControllerAssistedFactory {

    /**
     * Создать [GoskeyWaitingController].
     * @param fragment Переданный фрагмент.
     * @param viewFactory Фабричный метод, создающий представления контроллера.
     * @param hasBackgroundProcessing Указывает, что ранее выполнена задача, которая продолжится в фоновом режиме.
     */
    fun create(
        fragment: GoskeyWaitingConfirmationFragment,
        viewFactory: (View) -> GoskeyWaitingView,
        hasBackgroundProcessing: Boolean,
    ): GoskeyWaitingController
}
