package ru.gardetra.sbis.edo.passage.mass_passage.domain

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.parcelize.IgnoredOnParcel

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.passage.domain.PassageExecutionListener
import ru.gardetra.sbis.edo.passage.domain.PassageExecutor
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor

/**
 * Базовый класс для классов, реализующих [MassPassagesExecutor].
 *
 * @property sessionKey используемый ключ сессии
 *
 * @property coroutineScope scope в рамках которого осуществляются запросы
 *
 * @property singleExecutionListener объект для обратного вызова по выполнению отдельного
 * согласования
 *
 * @see MassPassagesExecutor
 */
@Suppress("LeakingThis")
abstract class BaseMassPassagesExecutor(
    private val sessionKey: UUID
) : MassPassagesExecutor, PassageExecutor {

    /**
     * Not parceled: after restoring, this is null until setup(listener) runs again.
     */
    @IgnoredOnParcel
    var massExecutionListener: MassPassagesExecutionListener? = null

    @IgnoredOnParcel
    val coroutineScope: CoroutineScope = MainScope()

    @IgnoredOnParcel
    var singleExecutionListener: PassageExecutionListener = CachingPassageExecutionListener()

    @IgnoredOnParcel
    override val attachmentsInteractor: MessagePanelAttachmentsInteractor = MassPassagesAttachmentsInteractor()

    /**
     * Освободить используемые ресурсы.
     */
    override suspend fun release() {
        // Cancelling the scope also stops replays still queued; a later replay launched on it
        // never runs.
        coroutineScope.cancel()
        PassageExecutorStorage.removeFromStorage(sessionKey)
    }

    override suspend fun setup(listener: MassPassagesExecutionListener) {
        // Saved before the callback, so the provider handed to the listener can already find this
        // executor by sessionKey.
        PassageExecutorStorage.saveToStorage(sessionKey, this)
        massExecutionListener = listener
        listener.onPassageExecutorPrepared(PassageExecutorFromStorageProvider(sessionKey))
    }

    /**
     * Получить зарегистрированный [MassPassagesExecutionListener] для осуществления обратного вызова.
     *
     * @return подписанный [MassPassagesExecutionListener] или `null`, если он не установлен
     */
    fun safeRequireMassExecutionListener(): MassPassagesExecutionListener? =
        massExecutionListener ?: run {
            // The missing listener is reported through safeThrow and, if that returns, null is
            // yielded, so callers must handle null.
            safeThrow(IllegalStateException("MassPassagesExecutionListener was null"))
            null
        }

    /**
     * Предоставляет возможность установить к экземпляру [PassageExecutor] подписчика
     * на обратный вызов после осуществления отдельного согласования :
     *
     * @param executionListener [PassageExecutionListener], для которого необходимо осуществить обратный вызов по событиям
     * от массового или отдельного согласованиям
     */
    override fun setup(executionListener: PassageExecutionListener) {
        // Only the first call sees the initial caching listener; later calls replace a plain
        // listener and replay nothing.
        val oldExecutionListener = singleExecutionListener
        singleExecutionListener = executionListener
        if (oldExecutionListener is CachingPassageExecutionListener) {
            // Передаём новому подписчику вызовы, накопленные до его установки
            coroutineScope.launch {
                // Replay runs later on the main scope, in cachedCalls order, and reaches the new
                // listener only.
                oldExecutionListener.getCachedCalls().forEach { call -> call.invoke(executionListener) }
            }
        }
    }

    /**
     * A mass executor is not bound to one document.
     */
    override fun getDocumentUuid(): UUID? = null
}
