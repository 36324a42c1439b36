/*
 * Turns each message into a copied state with only the affected fields changed; SettingsUpdated
 * rebuilds the contact list and the changeability flag, while the other two messages set one field
 * each.
 */
package ru.gardetra.sbis.login.verification.list.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.login.common.data.repository.verify.LoginType
import ru.gardetra.sbis.login.verification.list.store.VerificationSettingsStore.State
import ru.gardetra.sbis.login.verification.list.ui.data.ContactUiItem

/**
 * Мутатор состояния экрана выбора способа верификации входа
 */
internal class ReducerImpl : Reducer<State, Msg> {

    /**
     * isTypeChangeable becomes false only when the loaded type is FORCED_SMS_AUTH; any other type
     * allows a change.
     */
    override fun State.reduce(msg: Msg): State =
        when (msg) {
            is Msg.SettingsUpdated -> msg.info.type.let { type ->
                copy(
                    currentLoginType = type,
                    contacts = msg.info.contacts.map {
                        // Each contact maps one to one in the same order, with isVerified carried
                        // into confirmed.
                        ContactUiItem(uuid = it.uuid, contact = it.data, confirmed = it.isVerified)
                    },
                    isTypeChangeable = msg.info.type != LoginType.FORCED_SMS_AUTH
                )
            }
            is Msg.InProgress -> copy(isInProgress = msg.value)
            is Msg.TypeUpdated -> copy(currentLoginType = msg.type)
        }
}
