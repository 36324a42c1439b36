package ru.gardetra.sbis.login.screens.recovery.logins.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment
import ru.gardetra.sbis.login.screens.recovery.logins.ui.LoginsController
import ru.gardetra.sbis.login.screens.recovery.logins.ui.LoginsView

/**
 * Dagger генерирует реализацию: фрагмент и фабрика view передаются при вызове, остальные
 * зависимости контроллера берутся из графа.
 */
@AssistedFactory
internal interface LoginsAssistedFactory {
    fun inject(fragment: LoginsFragment, viewFactory: (rootView: View) -> LoginsView): LoginsController
}
