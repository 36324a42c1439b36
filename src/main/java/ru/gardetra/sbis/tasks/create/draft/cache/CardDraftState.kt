/*
 * Snapshot of a task draft under creation, Parcelable for passing between Android components and
 * stored as JSON by CardDraftCache; term may be null.
 */
package ru.gardetra.sbis.tasks.create.draft.cache

import android.os.Parcelable

import java.util.Date

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort

@Parcelize
data class CardDraftState(
    val executors: CardDraftExecutors,
    val term: Date?,
    val milestones: List<MilestoneShort>,
    val description: String
) : Parcelable
