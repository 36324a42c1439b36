package ru.gardetra.sbis.login.screens.recovery.enter.store

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Store первого экрана восстановления пароля.
 */
internal interface RecoveryPasswordStore : Store<RecoveryPasswordStore.Intent, Unit, Nothing> {

    /** Намерения пользователя. */
    sealed interface Intent {
        /** Продолжить восстановление для введённого [source]. */
        class ContinueClicked(val source: String) : Intent
    }
}
