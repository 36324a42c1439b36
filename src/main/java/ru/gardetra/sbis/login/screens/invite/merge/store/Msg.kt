/*
 * Messages the executor sends to ReducerImpl; the only case carries data loaded at initialization.
 */
package ru.gardetra.sbis.login.screens.invite.merge.store

internal sealed interface Msg {
    /**
     * Инициализация стора.
     */
    data class Initialized(
        val accounts: List<InviteMergeStore.LinkedAccount>,
        val helpLink: String
    ) : Msg
}
