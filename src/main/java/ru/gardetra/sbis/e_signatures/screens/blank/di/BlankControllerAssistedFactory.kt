package ru.gardetra.sbis.e_signatures.screens.blank.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankController
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankView
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankFragment

/**
 * Assisted Factory для создания [BlankController].
 */
@AssistedFactory
internal interface BlankControllerAssistedFactory {

    /**
     * Создать контроллер для управления представлением.
     *
     * @param fragment      [BlankFragment], в котором отображается представление.
     * @param viewFactory   Фабрика создания представления по [View].
     *
     * @return  Контроллер для управления представлением.
     */
    fun create(
        fragment: BlankFragment,
        viewFactory: (view: View) -> BlankView
    ): BlankController
}
