package ru.gardetra.sbis.login.screens.invite.sign.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment
import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignController
import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignView

/**
 * Dagger генерирует реализацию: фрагмент и фабрика view передаются при вызове, остальные
 * зависимости контроллера берутся из графа.
 */
@AssistedFactory
internal interface InviteSignAssistedFactory {
    fun inject(fragment: InviteSignFragment, viewFactory: (rootView: View) -> InviteSignView): InviteSignController
}
