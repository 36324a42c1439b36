package ru.gardetra.sbis.login.screens.mainscreen.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryController
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView

/**
 * Dagger генерирует реализацию: фрагмент и фабрика view передаются при вызове, остальные
 * зависимости контроллера берутся из графа.
 */
@AssistedFactory
internal interface EntryAssistedFactory {
    fun inject(fragment: EntryFragment, viewFactory: (rootView: View) -> EntryView): EntryController
}
