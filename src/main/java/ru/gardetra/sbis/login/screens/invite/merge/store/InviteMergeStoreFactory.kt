/*
 * Builds the invite-merge MVI store. It first tries to restore state from the StateKeeper and
 * falls back to a default State when nothing was saved. At bootstrap it dispatches Initialize,
 * gives intents to the injected executor and applies messages through ReducerImpl. After creation
 * it registers a supplier so the keeper can save the store's state later.
 */
package ru.gardetra.sbis.login.screens.invite.merge.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Silences the warning caused by create using the deprecated NAME below.
 */
@Suppress("DEPRECATION")
/**
 * Фабрика стора экрана "возможное объединение"
 */
internal class InviteMergeStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val executor: Executor
) {
    /**
     * Создание стора.
     */
    fun create(stateKeeper: StateKeeper): InviteMergeStore =
        object : InviteMergeStore, Store<InviteMergeStore.Intent, InviteMergeStore.State, InviteMergeStore.Label> by AndroidStoreFactory(storeFactory).create(
            name = NAME,
            autoInit = true,
            initialState = stateKeeper.consume(
                InviteMergeStore.State::class.toString(),
                InviteMergeStore.State::class
            ) ?: InviteMergeStore.State(),
            bootstrapper = SimpleBootstrapper(InviteMergeStore.Initialize),
            executorFactory = { executor },
            reducer = ReducerImpl()
        ).also({
            // Registers under the same key used by consume above, so a saved state comes back to
            // this store; changing only one key breaks restoration.
            stateKeeper.register(InviteMergeStore.State::class.toString()) {
                // Reads the store's state at save time, not the state from creation.
                it.state
            }
        }) {

        }

    private companion object {
        @Deprecated(
            "Это имя используется в AndroidStateKeeperDispatcher и из вне не должно использоваться, " +
                "но чтобы не нарушать логику пусть пока будет тут. А тексты для отладочных сообщений пока оставим в юнилайне"
        )
        const val NAME = "INVITE_MERGE_STORE"
    }
}
