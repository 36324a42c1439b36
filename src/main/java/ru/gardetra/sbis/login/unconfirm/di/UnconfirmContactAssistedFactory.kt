/*
 * Declares a Dagger assisted factory that builds an UnconfirmContactController from the
 * UnconfirmContactFragment passed to it.
 */
package ru.gardetra.sbis.login.unconfirm.di

import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.login.unconfirm.UnconfirmContactFragment
import ru.gardetra.sbis.login.unconfirm.ui.UnconfirmContactController

@AssistedFactory
internal interface UnconfirmContactAssistedFactory {

    fun inject(fragment: UnconfirmContactFragment): UnconfirmContactController

}
