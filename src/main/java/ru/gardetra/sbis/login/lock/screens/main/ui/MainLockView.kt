/*
 * Lock screen view contract for MVIKotlin: the view renders each Model it receives and emits Event
 * values for key presses, clearing input, PIN restore and the biometric button.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.profile.hello.PersonHelloData
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.login.lock_common.views.keyboard.ExtraButtonMode

interface MainLockView : MviView<MainLockView.Model, MainLockView.Event> {

    /**
     * A full snapshot to render; selectedUser is nullable, so the view must also handle having no
     * selected user.
     */
    data class Model(
        val pinFilledCount: Int,
        val isInputLocked: Boolean,
        val isPinRestoreShown: Boolean,
        val extraButtonMode: ExtraButtonMode,
        val selectedUser: PersonHelloData?,
        val selectedUserShape: Shape,
        val otherUsers: Plain,
    )

    sealed interface Event {
        data object UnlockInput : Event
        data object ClearAllInput : Event
        data object RemoveOneKey : Event
        /**
         * Carries the pressed key's value as text, not as a number.
         */
        data class OnKeyClicked(val value: String) : Event
        data object ForgotPin : Event
        data object OnBioClicked : Event
    }
}
