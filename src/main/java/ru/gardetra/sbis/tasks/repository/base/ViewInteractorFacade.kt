package ru.gardetra.sbis.tasks.repository.base

import ru.gardetra.sbis.tasks.generated.ViewEnvironmentErrorCode
import ru.gardetra.sbis.tasks.generated.ViewInteractor

/**
 * No-op defaults for the generated ViewInteractor. raiseError always returns false, and
 * long-operation and synchronisation callbacks do nothing. Subclasses override only what they
 * need.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
open class ViewInteractorFacade : ViewInteractor() {

    /**
     * Сообщает ошибку, возникшую в бизнес-логике
     *
     * @param code - код ошибки
     * @param message - текст ошибки
     *
     * @return всегда false
     */
    override fun raiseError(code: ViewEnvironmentErrorCode, message: String?) = false

    override fun startLongOperation(delay: Byte, title: String) {

    }

    override fun startSynchronisation() {

    }

    override fun stopLongOperation(operationId: Long, success: Boolean, message: String) {

    }

    override fun stopSynchronisation() {

    }
}
