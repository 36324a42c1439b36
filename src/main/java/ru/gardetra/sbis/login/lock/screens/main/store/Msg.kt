/*
 * Lists the messages that the main lock store's reducer turns into new state; each data class
 * carries the values that replace specific state fields, and the three objects toggle input
 * locking or show the biometry button.
 */
package ru.gardetra.sbis.login.lock.screens.main.store

import ru.gardetra.sbis.verification_decl.login.User

internal sealed interface Msg {
    data class ReplaceSelected(val newSelectedUser: User) : Msg
    data class OnPinChanged(val value: String) : Msg
    data class OnPinNavigationChanged(
        val isPinRestoreShown: Boolean,
        val isAuthByLoginShown: Boolean,
    ) : Msg

    data class OnUsersChanged(
        val selectedUser: User,
        val otherUsers: List<User>
    ) : Msg

    data object UnlockInput : Msg

    data object LockInput : Msg

    data object ShowBioButton : Msg
}
