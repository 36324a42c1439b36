package ru.gardetra.sbis.login.lock.screens.main.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.login.lock_common.views.keyboard.ExtraButtonMode
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryResult
import ru.gardetra.sbis.verification_decl.lockscreen.data.LocalUser
import ru.gardetra.sbis.verification_decl.login.User

/**
 * Контракт Store в архитектуре MVI для экрана блокировки с вводом пин-кода.
 */
interface MainLockStore : Store<MainLockStore.Intent, MainLockStore.State, MainLockStore.Label> {

    /**
     * Parcelable so the state survives save and restore, which means every field type, User
     * included, must itself be parcelable. The defaults describe a fresh screen: empty pin, input
     * unlocked, CROSS extra button.
     */
    @Parcelize
    data class State(
        val pin: String = "",
        val isInputLocked: Boolean = false,
        val extraButtonMode: ExtraButtonMode = ExtraButtonMode.CROSS,
        val isPinRestoreShown: Boolean = true,
        val isAuthByLoginShown: Boolean = true,
        val selectedUser: User? = null,
        val otherUsers: List<User> = emptyList(),
    ) : Parcelable {

        /**
         * Builds a new mutable list each call, with selectedUser first (when non-null) followed by
         * otherUsers, so edits never touch the state. Example: selectedUser = A, otherUsers = [B,
         * C] gives [A, B, C]; with selectedUser = null it gives [B, C]. Duplicates are kept.
         */
        fun users(): MutableList<User> = listOfNotNull(selectedUser, *otherUsers.toTypedArray()).toMutableList()
    }

    /**
     * [Intent] представляет собой намерение изменить каким-либо образом [State] в результате действий пользователя.
     */
    sealed interface Intent {
        data class OnKeyClicked(val value: String) : Intent
        data object RemoveOneKey : Intent
        data object UnlockInput : Intent
        data object ClearPin : Intent
        data object ClearAllInput : Intent
        data object ForgotPin : Intent
        data object EnterByLogin : Intent
        data class OnLocalUserSelected(val user: LocalUser) : Intent
        data class UserSelected(val user: User) : Intent
        data class OnBioResult(val result: BiometryResult) : Intent
        data object OnBioRan : Intent
    }

    /**
     * [Label] - отдельный от [State] канал вывода данных, который также как и [State] предоставляет View информацию,
     * которую ей нужно отобразить, но в отличие [State] использован быть не может.
     * Например, если данные типа [State.pin] необходимо всегда использовать в связке с другими
     * (какое-то сообщение в дополнение к пин-коду и типу)
     * или же если это данные одноразового использования типа навигации или ошибки, которое не нужно
     * как-либо агрегировать.
     */
    sealed interface Label {
        data object ShowClearPinConfirmation : Label
        data object ScrollToTop : Label
        data class ShowSmallMessage(val smallMsg: String) : Label
        data class ShowLoginScreen(val isBackAvailable: Boolean) : Label
        data class Error(val error: Throwable) : Label
        data object RunBiometryCheck : Label
        data object Completed : Label
    }

    object InitializeAction
}
