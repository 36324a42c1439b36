package ru.gardetra.sbis.achievements.feature.creation_host.store

import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage

/**
 * [BaseMessage], который показывает, что следует обработать, когда создание документа
 * закончилось успешно. По нажатию кнопки назад нужно закрыть окно целиком.
 */
internal object SetCloseScreenAfterNextBackPressed : BaseMessage<State, State> {
    override fun reduce(arg: State): State {
        // The flag only becomes true, so dispatching twice gives the same state. The other fields
        // are copied unchanged.
        return arg.copy(closeScreenAfterNextBackPressed = true)
    }
}
