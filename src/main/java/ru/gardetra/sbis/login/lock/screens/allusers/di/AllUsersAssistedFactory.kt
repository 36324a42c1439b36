/*
 * Declares the factory Dagger generates for AllUsersController, with the fragment and a function
 * that builds an AllUsersView from a View supplied by the caller rather than by the graph.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersController
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersFragment
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersView

@AssistedFactory
internal interface AllUsersAssistedFactory {
    fun inject(fragment: AllUsersFragment, viewFactory: (View) -> AllUsersView): AllUsersController
}
