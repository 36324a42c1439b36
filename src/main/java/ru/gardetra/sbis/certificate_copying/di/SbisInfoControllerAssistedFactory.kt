package ru.gardetra.sbis.certificate_copying.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.certificate_copying.ui.dialogs.saby_info.ui.SabyInfoContainer
import ru.gardetra.sbis.certificate_copying.ui.dialogs.saby_info.ui.SabyInfoController
import ru.gardetra.sbis.certificate_copying.ui.dialogs.saby_info.ui.SabyInfoView

/**
 * Фабрика для предоставления [SabyInfoController] с возможностью композиции через assisted-параметр.
 */
@AssistedFactory
internal interface SbisInfoControllerAssistedFactory {

    /**
     * Возвращает [SabyInfoController].
     *
     * @param fragment          зависимость [SabyInfoContainer]
     * @param viewFactory       фабрика представления [SabyInfoView]
     */
    fun inject(
        fragment: SabyInfoContainer,
        viewFactory: (View) -> SabyInfoView
    ): SabyInfoController
}
