/*
 * Applies executor messages to state as immutable copies. Filter and search messages each replace
 * one field of params. A loaded phase stores phaseInfo and selects the passage matching config as
 * the filter, and an error only sets isError. If the loaded phase lacks that passage, the result
 * equals a load error.
 */
package ru.gardetra.sbis.edo.timeline.phase_executor_list.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.models.PassageId
import ru.gardetra.sbis.edo.timeline.phase_executor_list.store.PhaseExecutorListStore.Message

/**
 * Редьюсер для [PhaseExecutorListStore].
 */
internal class PhaseExecutorListReducer : Reducer<PhaseExecutorListStore.State, Message> {

    override fun PhaseExecutorListStore.State.reduce(msg: Message) : PhaseExecutorListStore.State = when(msg) {
        is Message.OnCheckedPassageFilterChanged -> onCheckedPassageFilterChanged(this, msg)
        is Message.OnSearchQueryChanged -> onSearchQueryChanged(this, msg)
        is Message.OnPhaseLoaded -> onPhaseLoaded(this, msg)
        is Message.OnPhaseLoadError -> onError(this)
    }

    /**
     * Обработать изменение выбранного пользователем фильтра.
     */
    private fun onCheckedPassageFilterChanged(
        state: PhaseExecutorListStore.State,
        msg: Message.OnCheckedPassageFilterChanged
    ): PhaseExecutorListStore.State = state.copy(
        params = state.params.copy(
            passageFilter = msg.passage
        )
    )

    /**
     * Обработать изменение поискового запроса.
     */
    private fun onSearchQueryChanged(
        state: PhaseExecutorListStore.State,
        msg: Message.OnSearchQueryChanged
    ): PhaseExecutorListStore.State = state.copy(
        params = state.params.copy(
            searchFilter = msg.query
        )
    )

    /**
     * Загружены данные этапа.
     */
    private fun onPhaseLoaded(
        state: PhaseExecutorListStore.State,
        msg: Message.OnPhaseLoaded
    ): PhaseExecutorListStore.State {
        // The key combines the event cloud id and the passage id from config, so an entry must
        // match both to be found.
        val passageId = PassageId(state.config.eventCloudId, state.config.passageId)
        val passage = msg.phaseInfo.passages.find { it.passageId == passageId } ?: run {
            // When safeThrow returns, the error state is produced instead, and the loaded
            // phaseInfo is not stored.
            safeThrow(IllegalStateException("Not found passage."))
            return onError(state)
        }
        // isError is cleared, so a success after an earlier error replaces the error view.
        // docExtId in params comes from the loaded phase, not from config.
        return state.copy(
            isError = false,
            phaseInfo = msg.phaseInfo,
            params = state.params.copy(
                docExtId = msg.phaseInfo.docExtId,
                passageFilter = passage
            )
        )
    }

    /**
     * Ошибка загрузки этапа.
     */
    private fun onError(state: PhaseExecutorListStore.State): PhaseExecutorListStore.State = state.copy(
        isError = true
    )
}
