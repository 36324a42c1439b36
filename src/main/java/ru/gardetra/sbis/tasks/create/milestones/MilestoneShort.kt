package ru.gardetra.sbis.tasks.create.milestones

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Краткий набор информации об вехе.
 *
 * @property uuid идентификатор
 * @property title название
 * @property term срок
 */
@Parcelize
data class MilestoneShort(
    val uuid: UUID,
    val title: String,
    val term: Date?
) : Parcelable
