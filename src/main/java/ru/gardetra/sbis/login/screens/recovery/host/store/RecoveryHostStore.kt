/*
 * Declares the MVIKotlin store contract for the recovery host. Two intents come in, and labels go
 * out for the host to handle. State is a parcelable object with no fields, so every outcome is
 * sent as a label. These outcomes include navigation steps such as code input, type clarification,
 * login choice or a no-contacts stub, plus error reporting.
 */
package ru.gardetra.sbis.login.screens.recovery.host.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.login.screens.recovery.host.data.RestoreCodeConfig
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo

/**
 * Store хоста восстановления.
 */
internal interface RecoveryHostStore : Store<RecoveryHostStore.Intent, RecoveryHostStore.State, RecoveryHostStore.Label> {

    /**
     * Состояние Store.
     */
    @Parcelize
    object State : Parcelable

    /**
     * Намерения пользователя.
     */
    sealed interface Intent {
        data object NavigateBack : Intent
        data object CodeConfirmed : Intent
    }

    /**
     * Изменения, действия со стороны store, которые должны быть обработаны извне.
     */
    sealed interface Label {
        data object NeedEnter : Label

        data object NeedInit : Label

        data object NeedNavigateBack : Label

        data object NeedOpenChangeType : Label

        /**
         * Carries the texts and recipient that the code entry step shows.
         */
        class NeedOpenCodeInput(val config: RestoreCodeConfig) : Label

        data object NeedOpenNoContactsStub : Label

        class NeedOpenClarifyType(
            val source: String,
            val isPhone: Boolean
        ) : Label

        class NeedShowRecoverPasswordInput(val userInfo: UserInfo) : Label

        /**
         * The list is typed as ArrayList rather than List.
         */
        class NeedShowLoginChoice(val loginList: ArrayList<UserInfo>) : Label

        /**
         * The error is sent as a one-time label instead of being kept in state.
         */
        class HandleError(val ex: Throwable) : Label
    }
}
