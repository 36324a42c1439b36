package ru.gardetra.sbis.achievements.feature.reward_dialog.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor
import ru.gardetra.sbis.achievements.feature.reward_dialog.contract.RewardDialogArgs
import ru.gardetra.sbis.achievements.feature.reward_dialog.di.RewardDialogScope
import ru.gardetra.sbis.motivation_common.mvi.reducer.SimpleReducer

/** @SelfDocumented. */
@RewardDialogScope
internal class RewardDialogStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val args: RewardDialogArgs,
    private val editInteractor: AchievementEditInteractor,
) {

    /** @SelfDocumented. */
    fun create(stateKeeper: StateKeeper): RewardDialogStore {
        // The same key must be used by consume and register, or a restored feature starts over
        // from its arguments.
        val stateKey = State::class.toString()
        val store = storeFactory.create(
            name = RewardDialogStore::class.simpleName,
            autoInit = true,
            initialState = prepareState(stateKey, stateKeeper),
            bootstrapper = null,
            executorFactory = { RewardDialogExecutor(editInteractor) },
            reducer = SimpleReducer(),
        )
        // Текущее состояние сохраняется в стейт киппер для восстановления фичи.
        stateKeeper.register(stateKey) { store.state }
        // This wraps the generic store in the feature's own interface by delegating every call to
        // it.
        return object : RewardDialogStore, Store<Intent, State, Label> by store {}
    }

    /**
     * Подготовить стартовое состояние.
     *
     * Если фича воссоздалась, это состояние берется из стейт киппера.
     * Иначе состояние берется из аргументов фичи.
     *
     * @param stateKey Ключ ранее сохраненного состояния в стейт киппере.
     * @param stateKeeper Стейт киппер.
     */
    private fun prepareState(stateKey: String, stateKeeper: StateKeeper): State {
        // A saved state takes priority and the arguments are ignored. consume returns null when
        // nothing was saved, such as on first creation.
        return stateKeeper.consume(stateKey, State::class) ?: State(
            documentUUID = args.documentUUID,
            personUUID = args.recipientUUID,
            personName = args.previewName,
            comment = args.comment,
            initialReward = args.reward,
            minValues = args.minValues,
            maxValues = args.maxValues,
        )
    }
}
