package ru.gardetra.sbis.login.screens.invite.merge.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize

/**
 * Store
 */
internal interface InviteMergeStore : Store<InviteMergeStore.Intent, InviteMergeStore.State, InviteMergeStore.Label> {

    /** Состояние экрана */
    @Parcelize
    data class State(
        val accounts: List<LinkedAccount> = emptyList(),
        val helpLink: String? = null,
    ) : Parcelable

    /** Одноразовые события Store для UI (паттерн Single Event) */
    sealed interface Label {

        /** Событие о возникшей ошибке */
        data class Error(val error: Throwable) : Label

        /** Событие для показа/скрытия индикатора загрузки */
        data class IsInProcess(val value: Boolean) : Label
    }

    /** UI-интент, пришедший в Store */
    sealed interface Intent {
        /** При выборе пользователя */
        data class OnUserSelected(val account: LinkedAccount) : Intent
    }

    /** Действие для старта получения данных */
    object Initialize

    /** Связанная учетка */
    @Parcelize
    data class LinkedAccount(
        val userId: Int,
        val clientId: Int,
        val userName: String,
        val companyName: String,
        val photoId: String? = null,
    ) : Parcelable
}
