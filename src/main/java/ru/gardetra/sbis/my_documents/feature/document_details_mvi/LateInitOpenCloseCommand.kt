package ru.gardetra.sbis.my_documents.feature.document_details_mvi

import ru.gardetra.sbis.my_documents.feature.document_details.domain.command.OpenCloseCommand

/**
 * Обертка для [OpenCloseCommand], позволяющая установить обработчик действий после создания.
 * Пока обработчик не установлен, действия игнорируются.
 */
class LateInitOpenCloseCommand : OpenCloseCommand {
    private var command: ((Action) -> Unit)? = null

    /**
     * Passing null detaches the handler, so later invoke calls are silently dropped again.
     */
    fun setAction(command: ((Action) -> Unit)?) {
        this.command = command
    }

    override fun invoke(action: Action) {
        this.command?.invoke(action)
    }
}
