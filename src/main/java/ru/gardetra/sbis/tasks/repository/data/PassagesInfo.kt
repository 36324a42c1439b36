/*
 * Result of getPassagesInfo: the passages offered, their source phase and event ids; @JvmOverloads
 * adds Java constructor overloads for the defaults.
 */
package ru.gardetra.sbis.tasks.repository.data

import ru.gardetra.sbis.task_common.data.Phase

@Deprecated("Переход на CRUD-овый модуль задач")
class PassagesInfo @JvmOverloads constructor(
    val passages: List<Passage> = emptyList(),
    val fromPhase: Phase = Phase(""),
    val eventId: Long = 0,
    val approveCommentInfo: String = "",
    val eventIdForCommentAndAttachments: Long? = null
)
