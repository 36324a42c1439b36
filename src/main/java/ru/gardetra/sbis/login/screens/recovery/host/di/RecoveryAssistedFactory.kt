package ru.gardetra.sbis.login.screens.recovery.host.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostController
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryHostView

/**
 * Dagger генерирует реализацию: фрагмент и фабрика view передаются при вызове, остальные
 * зависимости контроллера берутся из графа.
 */
@AssistedFactory
internal interface RecoveryAssistedFactory {
    fun inject(fragment: RecoveryHostFragment, viewFactory: (rootView: View) -> RecoveryHostView): RecoveryHostController
}
