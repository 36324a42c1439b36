/*
 * One page of side panel items with a haveMore flag and optional string metadata.
 */
package ru.gardetra.sbis.tasks.decl.tablet

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SidePanelListResult(
    val result: List<SidePanelItem>,
    val haveMore: Boolean,
    val metadata: Map<String, String>?
) : Parcelable
