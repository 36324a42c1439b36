package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store

import kotlinx.coroutines.launch
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseAction
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.data.KpiSchemeFilter

/**
 * Действия стора при запуске.
 */
internal sealed interface Action : BaseAction<ActionArgs> {

    /**
     * Загрузить список доступных схем по фильтру [filter]; каждое обновление списка заменяет его в состоянии.
     */
    class LoadSchemeList(private val filter: KpiSchemeFilter) : Action {
        override fun handle(arg: ActionArgs) {
            arg.executor.provideCoroutineScope().launch {
                arg.repository.getFilterSchemeList(filter).collect { schemes ->
                    arg.executor.dispatchMessage(Message.UpdateSchemeList(schemes))
                }
            }
        }
    }
}
