/*
 * Dagger generates this factory, which builds a SetPinController from the SetPinFragment and a
 * function that turns a View into a SetPinView.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinController
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinFragment
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinView

@AssistedFactory
internal interface SetPinAssistedFactory {
    fun inject(
        fragment: SetPinFragment,
        viewFactory: (View) -> SetPinView
    ): SetPinController
}
