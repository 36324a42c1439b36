/*
 * Pairs a passage name with its PassageId; both fields are reassignable.
 */
package ru.gardetra.sbis.edo.timeline.phase_executor_list.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PassageInfo(
        var name: String,
        var passageId: PassageId,
) : Parcelable
