/*
 * Wraps the store created by AchievementStoreFactory and forwards Store calls to it by delegation.
 * It adds queries that come from the open arguments or the current state. It also owns a
 * Main-dispatcher scope with a SupervisorJob, and that scope is cancelled together with the
 * wrapped store on dispose.
 */
package ru.gardetra.sbis.achievements.feature.document.store

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import ru.gardetra.sbis.achievements.feature.document.contract.open_args.CreationDocumentArgs
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.DocumentOpenArgs
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Реализация MVI Store для документа заведения достижений
 * @see AchievementStore
 */
internal class AchievementStoreImpl(
    private val baseStore: Store<BaseIntent, State, Label>,
    private val args: DocumentOpenArgs,
    override val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
) : AchievementStore, Store<BaseIntent, State, Label> by baseStore {

    override val state: State get() = baseStore.state

    override val isCreation: Boolean get() = args is CreationDocumentArgs

    /**
     * This is read on every access, so the style follows the docType of the current state.
     */
    override val toolbarStyle: StyleColor get() = state.docType.style

    override fun accept(intent: BaseIntent) = baseStore.accept(intent)

    override fun canUseAchievementStatusBarColor(): Boolean = state.canChangeStatusBarColor()

    override fun dispose() {
        baseStore.dispose()
        // The scope is cancelled after the wrapped store is disposed, which stops the coroutines
        // launched in it.
        scope.cancel()
    }
}
