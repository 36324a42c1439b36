package ru.gardetra.sbis.my_profile.features.profile.ui.view

/**
 * Key of the profile graphic background state: the photo URL and the collapsed toolbar color.
 */
private data class GraphicBackgroundKey(
    val photoUrl: String,
    val collapsedToolbarColor: String?
)
