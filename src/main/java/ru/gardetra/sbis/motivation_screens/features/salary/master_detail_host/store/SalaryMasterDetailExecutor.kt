/*
 * Runs the host store's intents through the shared base executor. For each intent it builds a
 * fresh IntentArgs holding itself and the repository, and actions get the executor itself.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store

import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseExecutor
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryRepository

/**
 * Класс исполнителя действий компонента экрана зарплаты.
 *
 * @param repository Репозиторий, предоставляющий данные зарплатного экрана.
 */
@ExcludeFromCoverageGenerated
class SalaryMasterDetailExecutor(
    private val repository: SalaryRepository
) : BaseExecutor<IntentArgs, SalaryMasterDetailExecutor, State, BaseMessage<State, State>, Label>() {

    /**
     * The state getter is not used, so intents never read State through these arguments.
     */
    override fun getIntentArg(getState: () -> State) =
        IntentArgs(exec = this, repository = repository)

    override fun getActionArg(getState: () -> State) =
        this
}
