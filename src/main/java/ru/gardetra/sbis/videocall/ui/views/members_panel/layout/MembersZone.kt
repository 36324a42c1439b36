/*
 * Marks whether a planned cell belongs to the scene or to the supplement strip.
 */
package ru.gardetra.sbis.videocall.ui.views.members_panel.layout

internal enum class MembersZone {

    SCENE,

    SUPPLEMENT,
}
