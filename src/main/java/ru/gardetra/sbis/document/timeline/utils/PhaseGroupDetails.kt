package ru.gardetra.sbis.document.timeline.utils

import ru.gardetra.sbis.task_common.data.DocPhase

/**
 * Вспомогательный класс, для мапинга, объединяющий несколько [DocPhase] из одного источника, с одинаковым groupId.
 */
internal class PhaseGroupDetails(
    /**
     * Идентификатор группы
     */
    val groupId: Long,
    /**
     * Этапы, принадлежаие одной группе, в соответствии с groupId
     */
    val phases: List<DocPhase>,
    /**
     * Общее число сообщений из равных этапов
     */
    val messageCount: Int,
    /**
     * true, если среди этапов groupId не все выполнены
     */
    val partiallyExecuted: Boolean
)
