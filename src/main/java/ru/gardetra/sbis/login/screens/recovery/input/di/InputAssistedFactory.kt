package ru.gardetra.sbis.login.screens.recovery.input.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputController
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputView

/**
 * Dagger генерирует реализацию: фрагмент и фабрика view передаются при вызове, остальные
 * зависимости контроллера берутся из графа.
 */
@AssistedFactory
internal interface InputAssistedFactory {
    fun inject(fragment: InputFragment, viewFactory: (rootView: View) -> InputView): InputController
}
