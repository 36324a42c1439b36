/*
 * Builds the invite store by wrapping the injected StoreFactory in AndroidStoreFactory and
 * delegating the InviteLinkStore interface to the created store. The initial state has
 * isInProgress false, and the reducer writes each Boolean from Executor into it. executorFactory
 * returns the single injected Executor.
 */
package ru.gardetra.sbis.login.screens.invite.link.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика для создания сторы экрана приглашения.
 */
internal class InviteLinkStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor,
) {

    /** @SelfDocumented */
    fun create(): InviteLinkStore = object : InviteLinkStore,
        Store<InviteLinkStore.Intent, InviteLinkStore.State, InviteLinkStore.Label> by AndroidStoreFactory(storeFactory).create(
            name = InviteLinkStoreFactory.NAME,
            initialState = InviteLinkStore.State(),
            executorFactory = { executor },
            reducer = { isInProgress -> copy(isInProgress = isInProgress) }
        ) {}

    /**
     * NAME is passed as the store's name when it is created.
     */
    private companion object {

        /** @SelfDocumented */
        const val NAME = "INVITE_LINK_STORE_NAME"
    }
}
