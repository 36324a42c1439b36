package ru.gardetra.sbis.videocall.data.commands.executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.onFailure
import ru.gardetra.sbis.videocall.data.model.peer.JitsiPeerConnection
import timber.log.Timber

/**
 * Команда на отправку нажатия кнопок.
 *
 * Нажатия в dtmf-последовательности добавляются в очередь [queue], которая
 * обрабатывается в отдельной корутине.
 */
internal class SendDtmfCommandExecutor(
    private val peerConnection: () -> JitsiPeerConnection?
) {

    /**
     * Job отдельной корутины по отправке DTMF-последовательности.
     */
    private var queueJob: Job? = null

    /**
     * Очередь для отправки DTMF:
     * - добавление в очередь в [invoke];
     * - извлечение из очереди в [initQueueIfNeed].
     */
    private val queue: Channel<String> = Channel(DTMF_TONE_QUEUE_BUFFER_SIZE)

    /**
     * Блокировщик для атомарности инициализации очереди отправки DTMF.
     */
    private val queueInitLock = Any()

    /**
     * Ленивая инициализация процесса чтения очереди DTMF [queue].
     */
    private fun initQueueIfNeed(scope: CoroutineScope) = synchronized(queueInitLock) {
        // The lock stops concurrent calls from launching two readers; after clear() cancels the
        // job, the next call starts a new one.
        if (queueJob?.isActive != true) {
            queueJob = scope.launch(Dispatchers.IO) {
                for (dtmfTones in queue) {
                    // Without a peer connection or DTMF sender the sequence is dropped, not
                    // retried.
                    peerConnection()?.audioDtmfSender?.insertDtmf(
                        dtmfTones,
                        DTMF_TONE_DURATION,
                        DTMF_TONE_INTER_TONE_GAP, // Межтоновая пауза
                    )
                }
            }
        }
    }

    /**
     * Очистить ресурсы сборщика нажатий из DTMF-последовательности.
     */
    fun clear() = synchronized(queueInitLock) {
        // Pending sequences are drained so that a later reader does not send them.
        queueJob?.cancel()
        while (queue.tryReceive().isSuccess);
    }

    /**
     * @param tones Сами нажатые кнопки в последовательности (dtmf-tones).
     */
    operator fun invoke(tones: String, scope: CoroutineScope) {
        // Blank input is rejected before any reader is launched.
        if (tones.isBlank()) {
            Timber.w("DTMF данных нет!")
            return
        }
        initQueueIfNeed(scope)
        // trySend does not suspend: with 20 sequences already waiting, new ones are logged and
        // dropped.
        queue.trySend(tones).onFailure { Timber.w("Отправка DTMF не удалась: ${it?.message}") }
    }

    private companion object {

        /**
         * Размер буфера очереди DTMF.
         */
        const val DTMF_TONE_QUEUE_BUFFER_SIZE = 20

        /**
         * Длительность одного нажатия в ms.
         */
        const val DTMF_TONE_DURATION = 150

        /**
         * Пауза между нажатиями в ms.
         */
        const val DTMF_TONE_INTER_TONE_GAP = 70

    }

}
