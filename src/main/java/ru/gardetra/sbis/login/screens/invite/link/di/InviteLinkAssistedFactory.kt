package ru.gardetra.sbis.login.screens.invite.link.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkController
import ru.gardetra.sbis.login.screens.invite.link.ui.InviteLinkView

/**
 * Dagger генерирует реализацию: фрагмент и фабрика view передаются при вызове, остальные
 * зависимости контроллера берутся из графа.
 */
@AssistedFactory
internal interface InviteLinkAssistedFactory {
    fun inject(fragment: InviteLinkFragment, viewFactory: (rootView: View) -> InviteLinkView): InviteLinkController
}
