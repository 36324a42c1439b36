package ru.gardetra.sbis.multiprocess.impl.internal.steps

import timber.log.Timber

/**
 * Передатчик логов запуска приложения: пока дерево логирования не готово, логи пишутся в память
 * ([InMemoryLogger]), затем передаются в это дерево или отбрасываются.
 *
 * @param limitSize сколько последних сообщений хранить до готовности дерева.
 */
internal class LoggingRelayTransmitter(limitSize: Int = DEFAULT_LIMIT_SIZE) {

    private val inMemoryLogger = InMemoryLogger(limitSize)

    /** Начинает запись логов в память. */
    fun startRecording() {
        Timber.plant(inMemoryLogger)
    }

    /** Завершает запись: передаёт записанные логи в [tree], дальше логи пишутся в него. */
    fun stopRecording(tree: Timber.Tree) {
        Timber.uproot(inMemoryLogger)
        inMemoryLogger.drainTo(tree)
        Timber.plant(tree)
    }

    /** Прерывает запись: записанные логи отбрасываются. */
    fun interruptRecording() {
        Timber.uproot(inMemoryLogger)
    }

    private companion object {
        const val DEFAULT_LIMIT_SIZE = 500
    }
}
