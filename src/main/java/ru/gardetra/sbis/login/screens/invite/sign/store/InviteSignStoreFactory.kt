/*
 * Builds the sign store by wrapping the injected store factory in AndroidStoreFactory and
 * delegating the interface to its result through an anonymous object.
 */
package ru.gardetra.sbis.login.screens.invite.sign.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStore.Intent
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStore.Label
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import javax.inject.Inject

internal class InviteSignStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    internal val executor: Executor
) {

    /**
     * The reducer only returns Unit because the executor dispatches no messages, so the state
     * never changes.
     */
    fun create(): InviteSignStore {
        return object : InviteSignStore, Store<Intent, Unit, Label> by AndroidStoreFactory(storeFactory).create(
            name = NAME,
            initialState = Unit,
            executorFactory = { executor },
            reducer = { Unit }
        ) {}
    }

    private companion object {
        const val NAME = "INVITE_SIGN_STORE_NAME"
    }
}
