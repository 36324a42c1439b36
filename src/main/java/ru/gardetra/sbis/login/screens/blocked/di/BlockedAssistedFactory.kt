package ru.gardetra.sbis.login.screens.blocked.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedController
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedView

/**
 * Dagger генерирует реализацию: фрагмент и фабрика view передаются при вызове, остальные
 * зависимости контроллера берутся из графа.
 */
@AssistedFactory
internal interface BlockedAssistedFactory {
    fun inject(fragment: BlockedFragment, viewFactory: (rootView: View) -> BlockedView): BlockedController
}
