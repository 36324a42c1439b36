package ru.gardetra.sbis.login.invite.host.di

import ru.gardetra.sbis.login.invite.di.InviteSingletonComponent
import ru.gardetra.sbis.login.invite.host.presentation.InviteHostFragment

/**
 * Провайдер для создания [InviteHostComponent] для [InviteHostFragment].
 */
internal object InviteHostComponentProvider {

    /**
     * Создаем дочерний для [InviteHostFragment] скоуп.
     *
     * @param fragment экземпляр [InviteHostFragment].
     */
    fun provide(fragment: InviteHostFragment): InviteHostComponent {
        // requireContext() throws IllegalStateException if the fragment is not attached, so call
        // this only after attachment.
        return DaggerInviteHostComponent
            .factory()
            .create(fragment, InviteSingletonComponent.fromContext(fragment.requireContext()))
    }
}
