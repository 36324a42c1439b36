/*
 * Holds the title, subtitle and avatar for a single-person registry toolbar title.
 */
package ru.gardetra.sbis.document.faces.toolbar

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

data class TaskRegistryToolbarTitleData(val title: String, val subtitle: String, val photoData: PhotoData)
