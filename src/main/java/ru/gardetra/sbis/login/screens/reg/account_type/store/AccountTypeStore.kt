/*
 * Declares the account-type store's contract. Intents come in from the view. State holds the
 * sections to show. Labels report one-off events: progress, errors and back navigation. State and
 * AccountSection are Parcelable, so they can be written to a Bundle.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore.Intent
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore.Label
import ru.gardetra.sbis.login.screens.reg.account_type.store.AccountTypeStore.State

internal interface AccountTypeStore : Store<Intent, State, Label> {

    @Parcelize
    data class State(
        val types: List<AccountSection> = emptyList()
    ) : Parcelable

    sealed interface Intent {
        data class TypeSelected(val type: AccountType) : Intent
        data object NavigateBack : Intent
        data object SsoPanelShown : Intent
    }

    sealed interface Label {
        /**
         * Carries the new progress flag each time progress changes.
         */
        data class IsInProcess(val value: Boolean) : Label
        data class Error(val error: Throwable) : Label
        data object NavigateBack : Label
    }

    @Parcelize
    data class AccountSection(
        val title: PlatformSbisString?,
        val subList: List<AccountType>
    ) : Parcelable

    object Initialize
}
