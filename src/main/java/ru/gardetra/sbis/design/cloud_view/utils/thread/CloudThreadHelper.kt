package ru.gardetra.sbis.design.cloud_view.utils.thread

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import ru.gardetra.sbis.design.cloud_view.thread.data.ThreadData

/**
 * Вспомогательная штука, для хранения списка диалогов треда, к которым привязаны исходящие сообщения.
 */
object CloudThreadHelper {

    /**
     * Хранит список тредов, для каждого исходящего сообщения (id-сообщения-источника - основного сообщения цепочки)
     */
    private val outcomeMessageThreads = ConcurrentHashMap<UUID, Set<UUID>>()

    /**
     * Хранит данные по каждому треду, где ключ - это id диалога, а значение - данные треда
     */
    private val threads = ConcurrentHashMap<UUID, ThreadData>()

    /**
     * Метод добавления данных по очередному треду в исходящих сообщениях.
     *
     * @param outcomeParentMessageUuid uuid родительского исходящего сообщения
     * @param threadData               данные по треду
     */
    fun addOutcomeThread(outcomeParentMessageUuid: UUID, threadData: ThreadData) {
        val dialogUuid = threadData.dialogUuid
        var threads = outcomeMessageThreads[outcomeParentMessageUuid]
        val newThreads: Set<UUID>
        // Dialog data is stored by dialog uuid, so adding the same dialog again replaces its data,
        // and the id set below keeps one entry for it.
        this.threads[dialogUuid] = threadData
        if (threads != null) {
            // A new set is built instead of mutating the stored one, so a reader already iterating
            // the old set never sees it change.
            newThreads = threads.toMutableSet().also { it.add(dialogUuid) }
        } else {
            threads = setOf(dialogUuid)
            newThreads = threads
        }
        outcomeMessageThreads[outcomeParentMessageUuid] = newThreads
    }

    /**
     * Возвращает список тредов исходящего сообщения
     *
     * @param outcomeMessageUuid uuid родительского исходящего сообщения
     *
     * @return список всех тредов, которые есть в сообщении
     */
    fun getOutcomeMessageThreads(outcomeMessageUuid: UUID): List<ThreadData> {
        // Ids without stored data are skipped. An unknown message uuid gives an empty list.
        return outcomeMessageThreads[outcomeMessageUuid]?.let { threadIds ->
            mutableListOf<ThreadData>().also { threads ->
                threadIds.forEach { id -> this.threads[id]?.let(threads::add) }
            }
        } ?: emptyList()
    }

    /**
     * Метод проверки, содержит ли исходящее сообщение единственный тред, или более.
     *
     * @param threadUuid uuid треда
     *
     * @return true, если сообщение содержит только 1 тред, иначе - false
     */
    fun isSingleThread(threadUuid: UUID): Boolean {
        if (outcomeMessageThreads.isEmpty()) return false

        // This is true only when some message's set holds exactly this one thread. A thread shared
        // with other threads in one message and alone in another still counts as single.
        outcomeMessageThreads.values
            .filter { it.isNotEmpty() }
            .forEach { threadsIn ->
                if (threadsIn.any { it == threadUuid } && threadsIn.size == 1) return true
            }
        return false
    }

}
