package ru.gardetra.sbis.login.common.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent

internal sealed interface LockAction : Parcelable {
    @Parcelize
    data object Unlocked : LockAction

    @Parcelize
    data class ShowAuthScreen(val isBackAvailable: Boolean) : LockAction

    @Parcelize
    data class ShowAuthScreenWith(val event: ServiceEvent.ShowEntryScreen) : LockAction
}
