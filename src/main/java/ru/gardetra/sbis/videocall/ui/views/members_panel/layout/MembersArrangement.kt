/*
 * Any value except PORTRAIT places the supplement strip beside the scene.
 */
package ru.gardetra.sbis.videocall.ui.views.members_panel.layout

internal enum class MembersArrangement {

    PORTRAIT,

    TABLET_LANDSCAPE,

    PHONE_LANDSCAPE,
}
