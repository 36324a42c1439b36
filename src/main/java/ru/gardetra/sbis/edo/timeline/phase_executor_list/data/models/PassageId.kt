/*
 * Identifies a passage by event cloud id and an optional passage id.
 */
package ru.gardetra.sbis.edo.timeline.phase_executor_list.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PassageId(
        val eventCloudId: Long,
        val passageId: Long?,
) : Parcelable
