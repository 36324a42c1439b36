package ru.gardetra.sbis.certificate_copying.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation.QrContainer
import ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation.QrController
import ru.gardetra.sbis.certificate_copying.via_sbis.qr.presentation.QrView

/**
 * Фабрика для предоставления [QrController] с возможностью композиции через assisted-параметр.
 */
@AssistedFactory
interface QrControllerAssistedFactory {

    /**
     * Возвращает [QrController].
     *
     * @param fragment          зависимость [QrContainer]
     * @param viewFactory       фабрика представления [QrView]
     */
    fun inject(
        fragment: QrContainer,
        viewFactory: (View) -> QrView
    ): QrController
}
