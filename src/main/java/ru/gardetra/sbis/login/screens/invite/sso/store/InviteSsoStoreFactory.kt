/*
 * Builds the invite SSO screen's MVIKotlin store. The injected StoreFactory is wrapped in
 * AndroidStoreFactory and given a default State, a bootstrapper that dispatches Unit once at
 * start, the injected executor and ReducerImpl.
 */
package ru.gardetra.sbis.login.screens.invite.sso.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

internal class InviteSsoStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor
) {

    /**
     * Each call makes a new store, and the anonymous object delegates every Store member to it, so
     * the result satisfies InviteSsoStore without its own implementation.
     */
    fun create(): InviteSsoStore =
        object : InviteSsoStore, Store<InviteSsoStore.Intent, InviteSsoStore.State, InviteSsoStore.Label>
        by AndroidStoreFactory(storeFactory).create(
            name = NAME,
            initialState = InviteSsoStore.State(),
            bootstrapper = SimpleBootstrapper(Unit),
            executorFactory = { executor },
            reducer = ReducerImpl()
        ) {}

    private companion object {
        const val NAME = "INVITE_SSO_STORE_NAME"
    }
}
