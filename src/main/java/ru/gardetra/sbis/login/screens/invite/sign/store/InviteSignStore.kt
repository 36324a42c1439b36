/*
 * Declares the sign-link screen store, which takes two user intents, keeps Unit as its state and
 * emits only an error label.
 */
package ru.gardetra.sbis.login.screens.invite.sign.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStore.Intent
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStore.Label

/**
 * Стор для Экрана Подписания ссылку-приглашения.
 */
internal interface InviteSignStore: Store<Intent, Unit, Label> {

    sealed interface Intent {
        data object OnUserAccepted : Intent
        data object OnUserRejected : Intent
    }

    sealed interface Label {
        /**
         * Carries the throwable caught while the executor handled an intent.
         */
        data class Error(val error: Throwable): Label
    }
}
