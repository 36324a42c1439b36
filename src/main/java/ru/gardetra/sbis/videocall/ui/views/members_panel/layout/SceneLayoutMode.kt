/*
 * Chooses which arrangement SceneLayoutCalculator.compose uses to split the area.
 */
package ru.gardetra.sbis.videocall.ui.views.members_panel.layout

enum class SceneLayoutMode {
    COLLAGE,
    PHONE_LANDSCAPE_ROW
}
