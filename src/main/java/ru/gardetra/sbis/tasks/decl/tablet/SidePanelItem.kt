/*
 * Side panel entry holding an optional folder and an optional filter group, parcelable so it can
 * pass between Android components.
 */
package ru.gardetra.sbis.tasks.decl.tablet

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.folders.Folder

@Parcelize
data class SidePanelItem(
    val folder: Folder?,
    val filter: FilterGroup?
) : Parcelable
