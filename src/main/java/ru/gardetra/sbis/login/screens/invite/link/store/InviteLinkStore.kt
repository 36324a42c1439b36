package ru.gardetra.sbis.login.screens.invite.link.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.CXX.SbisException

/**
 * Интерфейс стора экрана приглашения.
 */
internal interface InviteLinkStore : Store<InviteLinkStore.Intent, InviteLinkStore.State, InviteLinkStore.Label> {

    /**
     * Намерения сторы экрана приглашения.
     */
    sealed interface Intent {

        /** Пользователь принял приглашение. */
        data object OnUserAccepted : Intent

        /** Подтвердил присоединение к компании. */
        data class Confirmed(val isAuthNeeded: Boolean) : Intent

        /** Пользователь отклонил приглашение. */
        data object OnUserRejected : Intent
    }

    /**
     * Состояние стора экрана приглашения.
     */
    data class State(val isInProgress: Boolean = false)

    /**
     * Метки сторы. Используются для одноразовых событий.
     */
    sealed interface Label {

        /** Отобразить диалог подтверждения присоединения к компании. */
        data class ShowConfirmDialog(val companyName: String) : Label

        /** Произошла ошибка. */
        data class Error(val error: SbisException) : Label

        /** Выйти. */
        data object Close : Label
    }
}
