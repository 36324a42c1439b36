/*
 * Declares the MVI contract of the all-users screen: the intents the view sends, the one-off
 * labels the store emits for navigation, progress and errors, and the state holding the user list.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.verification_decl.login.User

internal interface AllUsersStore : Store<AllUsersStore.Intent, AllUsersStore.State, AllUsersStore.Label> {

    sealed interface Intent {
        /**
         * Интент для входа по логину
         */
        data object EnterByLogin : Intent
        /**
         * Интент для нажатия на пользователя
         */
        data class OnUserClicked(val user: User) : Intent
    }

    /**
     * Labels are one-off events for the view, unlike State, which is held by the store.
     */
    sealed interface Label {
        data class Error(val error: Throwable) : Label
        data class ShowLockScreen(val userId: UUID) : Label
        data class ShowEntryErrorDialog(val isSingleUser: Boolean) : Label
        data object NavigateBack : Label
        data object NavigateBackWithArrow : Label
        data object Enter : Label
        data object ShowProgress : Label
        data object HideProgress : Label
    }

    /**
     * The state is Parcelable so the user list can be written into a Bundle, and it defaults to an
     * empty list.
     */
    @Parcelize
    data class State(
        val users: List<User> = listOf()
    ) : Parcelable

    /**
     * Действие инициализации стора
     */
    object InitializeAction

}
