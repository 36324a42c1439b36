/*
 * Gives scheme filter intents the executor and a state snapshot. Gives actions the executor and
 * the repository they load schemes from.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseExecutor
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.data.KpiSchemeFilterRepository

/**
 * Исполнитель стора окна выбора схемы.
 */
internal class KpiSchemeFilterExecutor(
    private val repository: KpiSchemeFilterRepository
) : BaseExecutor<IntentArgs, ActionArgs, KpiSchemeFilterStore.State, Message, Label>() {

    /**
     * getState is called once per argument, so each intent sees the state at that moment. Unlike
     * actions, intents get no repository.
     */
    override fun getIntentArg(getState: () -> KpiSchemeFilterStore.State): IntentArgs = IntentArgs(this, getState())

    /**
     * Actions ignore the state.
     */
    override fun getActionArg(getState: () -> KpiSchemeFilterStore.State): ActionArgs = ActionArgs(this, repository)
}
