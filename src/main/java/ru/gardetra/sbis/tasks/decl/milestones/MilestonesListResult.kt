/*
 * One page of milestones from a list query, with a haveMore flag and optional string metadata.
 */
package ru.gardetra.sbis.tasks.decl.milestones

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.document.decl.data.milestones.Milestone

@Parcelize
data class MilestonesListResult(
    val result: List<Milestone>,
    val haveMore: Boolean,
    val metadata: Map<String, String>?
) : Parcelable
