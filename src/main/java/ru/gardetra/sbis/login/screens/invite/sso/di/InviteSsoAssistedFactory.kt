/*
 * Dagger assisted factory that builds an InviteSsoController from a fragment and a view-building
 * lambda, both given at call time.
 */
package ru.gardetra.sbis.login.screens.invite.sso.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.screens.invite.sso.InviteSsoFragment
import ru.gardetra.sbis.login.screens.invite.sso.ui.InviteSsoController
import ru.gardetra.sbis.login.screens.invite.sso.ui.InviteSsoView

/**
 * Фабрика-ассистент для создания контроллера ([InviteSsoController]).
 */
@AssistedFactory
@FragmentScope
internal interface InviteSsoAssistedFactory {
    /**
     * Despite its name, it returns the controller it creates.
     */
    fun inject(fragment: InviteSsoFragment, viewFactory: (View) -> InviteSsoView): InviteSsoController
}
