package ru.gardetra.sbis.login.screens.invite.reg.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.invite.reg.RegInviteFragment
import ru.gardetra.sbis.login.screens.invite.reg.ui.RegInviteController
import ru.gardetra.sbis.login.screens.invite.reg.ui.RegInviteView

/**
 * Dagger генерирует реализацию: фрагмент и фабрика view передаются при вызове, остальные
 * зависимости контроллера берутся из графа.
 */
@AssistedFactory
internal interface RegInviteAssistedFactory {
    fun inject(fragment: RegInviteFragment, viewFactory: (rootView: View) -> RegInviteView): RegInviteController
}
