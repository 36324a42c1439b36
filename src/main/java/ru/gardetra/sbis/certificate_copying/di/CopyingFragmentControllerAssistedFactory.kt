package ru.gardetra.sbis.certificate_copying.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.certificate_copying.mvi.CopyingView
import ru.gardetra.sbis.certificate_copying.ui.contract.CopyingController
import ru.gardetra.sbis.certificate_copying.ui.contract.CopyingFragment

/**
 * Фабрика для предоставления [CopyingController] с возможностью композиции через assisted-параметр.
 */
@AssistedFactory
internal interface CopyingFragmentControllerAssistedFactory {

    /**
     * Возвращает [CopyingController].
     *
     * @param fragment          зависимость [CopyingFragment]
     * @param viewFactory       фабрика представления [CopyingView]
     */
    fun inject(
        fragment: CopyingFragment,
        viewFactory: (View) -> CopyingView
    ): CopyingController
}
