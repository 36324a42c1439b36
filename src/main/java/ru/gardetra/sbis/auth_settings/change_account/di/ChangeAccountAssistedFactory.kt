package ru.gardetra.sbis.auth_settings.change_account.di

import android.view.View

import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.auth_settings.change_account.ChangeAccountFragment
import ru.gardetra.sbis.auth_settings.change_account.ui.ChangeAccountController
import ru.gardetra.sbis.auth_settings.change_account.ui.ChangeAccountView

/**
 * Assisted factory для создания контроллера экрана переключения аккаунтов.
 *
 * Вызывается из фрагмента, чтобы внедрить из него динамические зависимости.
 */
@AssistedFactory
internal fun interface ChangeAccountAssistedFactory {
    /**
     * Создать контроллер.
     */
    fun inject(
        fragment: ChangeAccountFragment,
        viewFactory: (View) -> ChangeAccountView
    ): ChangeAccountController
}
