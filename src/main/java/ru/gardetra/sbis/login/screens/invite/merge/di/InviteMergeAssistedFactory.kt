package ru.gardetra.sbis.login.screens.invite.merge.di

import android.view.View

import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.login.screens.invite.merge.InviteMergeFragment
import ru.gardetra.sbis.login.screens.invite.merge.ui.InviteMergeController
import ru.gardetra.sbis.login.screens.invite.merge.ui.InviteMergeView

/**
 * Фабрика [InviteMergeController].
 */
@AssistedFactory
internal interface InviteMergeAssistedFactory {

    /**
     * Внедрить зависимости во [fragment] и вернуть из него контроллер для экрана окна выбора аккаунта клиента,
     * к которому будет прикреплён привязываемый аккаунт.
     *
     * @param fragment         фрагмент экрана.
     * @param viewFactory      фабрика для создания [InviteMergeView].
     */
    fun inject(
        fragment: InviteMergeFragment,
        viewFactory: (View) -> InviteMergeView
    ): InviteMergeController
}
