/*
 * Declares a Dagger assisted factory whose generated implementation builds the change-credentials
 * controller from caller arguments plus dependencies from the graph.
 */
package ru.gardetra.sbis.auth_settings.password.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.auth_settings.password.ChangeCredsFragment
import ru.gardetra.sbis.auth_settings.password.ui.ChangeCredsController
import ru.gardetra.sbis.auth_settings.password.ui.ChangeCredsView

/**
 * Фабрика для создания [ChangeCredsController].
 */
@AssistedFactory
interface ChangeCredsAssistedFactory {
    /**
     * The fragment and viewFactory must match the controller's assisted constructor parameters;
     * the caller supplies the conversion from View to ChangeCredsView.
     */
    fun inject(
        fragment: ChangeCredsFragment,
        viewFactory: (View) -> ChangeCredsView
    ): ChangeCredsController
}
