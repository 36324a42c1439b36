package ru.gardetra.sbis.login.lock.screens.main.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockController
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockFragment
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockView

/**
 * Фабрика для создания [MainLockController]. Используется для ассистированной инъекции.
 */
@AssistedFactory
internal interface MainLockAssistedFactory {
    /**
     * Функция для создания [MainLockController] для фрагмента [fragment] с фабрикой вью [viewFactory].
     */
    fun inject(fragment: MainLockFragment, viewFactory: (View) -> MainLockView): MainLockController
}
