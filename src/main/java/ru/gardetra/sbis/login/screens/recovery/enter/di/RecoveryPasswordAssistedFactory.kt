package ru.gardetra.sbis.login.screens.recovery.enter.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment
import ru.gardetra.sbis.login.screens.recovery.enter.ui.RecoveryPasswordController
import ru.gardetra.sbis.login.screens.recovery.enter.ui.RecoveryPasswordView

/**
 * Dagger генерирует реализацию: фрагмент и фабрика view передаются при вызове, остальные
 * зависимости контроллера берутся из графа.
 */
@AssistedFactory
internal interface RecoveryPasswordAssistedFactory {
    fun inject(fragment: RecoveryPasswordFragment, viewFactory: (rootView: View) -> RecoveryPasswordView): RecoveryPasswordController
}
