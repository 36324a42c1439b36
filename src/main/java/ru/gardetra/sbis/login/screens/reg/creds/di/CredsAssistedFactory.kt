package ru.gardetra.sbis.login.screens.reg.creds.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsController
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsView

/**
 * Dagger генерирует реализацию: фрагмент и фабрика view передаются при вызове, остальные
 * зависимости контроллера берутся из графа.
 */
@AssistedFactory
internal interface CredsAssistedFactory {
    fun inject(fragment: CredsFragment, viewFactory: (rootView: View) -> CredsView): CredsController
}
