/*
 * Initial action that loads early advance data from the repository inside handle and dispatches
 * the result as an UpdateData message.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseAction

/**
 * Событие инициализации данными
 *
 */
internal object LoadAdvanceDataAction : BaseAction<ActionArgs> {
    override fun handle(arg: ActionArgs) {
        arg.executor.dispatchMessage(Message.UpdateData(arg.repository.loadEarlyAdvanceData()))
    }
}
