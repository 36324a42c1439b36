/*
 * Parcelable phase summary holding the document id, title, start date and the passages mapped from
 * the timeline.
 */
package ru.gardetra.sbis.edo.timeline.phase_executor_list.data.models

import android.os.Parcelable

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhaseInfo(
        val docExtId: String,
        val title: String,
        val date: Date,
        val passages: List<PassageInfo>
) : Parcelable
