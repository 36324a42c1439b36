/*
 * Maps each Msg to a copy of MainLockStore.State with only the affected fields replaced; the when
 * is exhaustive over the sealed Msg, so a new variant needs a branch here.
 */
package ru.gardetra.sbis.login.lock.screens.main.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.login.lock_common.views.keyboard.ExtraButtonMode

/**
 * Редьюсер состояния главного экрана блокировки
 */
internal object ReducerImpl :
    Reducer<MainLockStore.State, Msg> {

    /**
     * ReplaceSelected drops the first match from otherUsers without adding back the previous
     * selection, e.g. selecting B among [B, C] leaves [C].
     */
    override fun MainLockStore.State.reduce(msg: Msg): MainLockStore.State =
        when (msg) {
            is Msg.OnUsersChanged -> copy(
                selectedUser = msg.selectedUser,
                otherUsers = msg.otherUsers,
            )
            is Msg.OnPinChanged -> copy(pin = msg.value)
            is Msg.OnPinNavigationChanged -> copy(
                isPinRestoreShown = msg.isPinRestoreShown,
                isAuthByLoginShown = msg.isAuthByLoginShown
            )
            is Msg.ReplaceSelected -> copy(
                selectedUser = msg.newSelectedUser,
                otherUsers = otherUsers.minus(msg.newSelectedUser),
            )
            Msg.UnlockInput -> copy(isInputLocked = false)
            Msg.LockInput -> copy(isInputLocked = true)
            // No other branch changes extraButtonMode.
            Msg.ShowBioButton -> copy(extraButtonMode = ExtraButtonMode.BIOMETRY)
        }
}
