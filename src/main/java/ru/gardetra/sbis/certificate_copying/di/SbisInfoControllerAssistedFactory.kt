package ru.gardetra.sbis.certificate_copying.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation.SbisInfoContainer
import ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation.SbisInfoController
import ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation.SbisInfoView

/**
 * Фабрика для предоставления [SbisInfoController] с возможностью композиции через assisted-параметр.
 */
@AssistedFactory
interface SbisInfoControllerAssistedFactory {

    /**
     * Возвращает [SbisInfoController].
     *
     * @param fragment          зависимость [SbisInfoContainer]
     * @param viewFactory       фабрика представления [SbisInfoView]
     */
    fun inject(
        fragment: SbisInfoContainer,
        viewFactory: (View) -> SbisInfoView
    ): SbisInfoController
}
