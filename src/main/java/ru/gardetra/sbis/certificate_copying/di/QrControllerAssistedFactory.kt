package ru.gardetra.sbis.certificate_copying.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.certificate_copying.ui.dialogs.qr.ui.QrContainer
import ru.gardetra.sbis.certificate_copying.ui.dialogs.qr.ui.QrController
import ru.gardetra.sbis.certificate_copying.ui.dialogs.qr.ui.QrView

/**
 * Фабрика для предоставления [QrController] с возможностью композиции через assisted-параметр.
 */
@AssistedFactory
internal interface QrControllerAssistedFactory {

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
