/*
 * One member cell placed by MembersLayoutPlanner: its panel, its rectangle within the planned
 * area, its style, its zone, and its compact and video flags.
 */
package ru.gardetra.sbis.videocall.ui.views.members_panel.layout

import android.graphics.Rect
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberStyle
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Panel

internal data class PlannedMemberCell(
    val panel: Panel,
    val bounds: Rect,
    val style: MemberStyle,
    val zone: MembersZone,
    val compact: Boolean,
    val videoAllowed: Boolean,
)
