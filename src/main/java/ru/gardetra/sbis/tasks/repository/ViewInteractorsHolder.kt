/*
 * Receives view-environment callbacks as a single ViewInteractor and forwards each one to every
 * currently registered facade, in registration order. Registration, removal and each forwarding
 * pass lock the same list. As a result, a facade added or removed on another thread waits until an
 * ongoing pass ends.
 */
package ru.gardetra.sbis.tasks.repository

import ru.gardetra.sbis.tasks.generated.ViewEnvironmentErrorCode
import ru.gardetra.sbis.tasks.generated.ViewInteractor
import ru.gardetra.sbis.tasks.repository.base.ViewInteractorFacade

/**
 * Обертка над [ViewInteractor], предназначенная для одновременной передачи ошибок нескольким фасадам [ViewInteractorFacade].
 */
@Deprecated("Переход на CRUD-овый модуль задач")
class ViewInteractorsHolder : ViewInteractor() {

    private val listeners: MutableList<ViewInteractorFacade> = mutableListOf()

    fun add(facade: ViewInteractorFacade) {
        synchronized(listeners) {
            listeners.add(facade)
        }
    }

    fun remove(facade: ViewInteractorFacade) {
        synchronized(listeners) {
            listeners.remove(facade)
        }
    }

    override fun raiseError(code: ViewEnvironmentErrorCode, message: String?): Boolean {
        synchronized(listeners) {
            // Every facade is called regardless of what the previous one returned, and their
            // results are discarded.
            listeners.forEach { l -> l.raiseError(code, message) }
        }
        // The holder always reports false, even when a facade's handler returned true.
        return false
    }

    override fun startSynchronisation() {
        synchronized(listeners) {
            listeners.forEach { it.startSynchronisation() }
        }
    }

    override fun stopSynchronisation() {
        synchronized(listeners) {
            listeners.forEach { it.stopSynchronisation() }
        }
    }

    override fun startLongOperation(type: Byte, message: String) {
        synchronized(listeners) {
            listeners.forEach { it.startLongOperation(type, message) }
        }
    }

    override fun stopLongOperation(operationId: Long, operationResult: Boolean, message: String) {
        synchronized(listeners) {
            listeners.forEach { it.stopLongOperation(operationId, operationResult, message) }
        }
    }

}
