/*
 * Models what the members panel shows. It is either a grid that holds separate scene and
 * supplement panel lists, or a picture-in-picture form that holds a photo collage or one member's
 * video.
 */
package ru.gardetra.sbis.videocall.ui.views.members_panel

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Panel

sealed interface MembersPanelContent {
    data class Grid(
        val sceneMembers: List<Panel> = emptyList(),
        val supplementMembers: List<Panel> = emptyList(),
    ) : MembersPanelContent {
        /**
         * Compares panel ids ignoring case, searching scene members before supplement members; an
         * empty grid returns false.
         */
        fun hasMember(id: String): Boolean =
            sceneMembers.any { it.panelId.equals(id, ignoreCase = true) } ||
                supplementMembers.any { it.panelId.equals(id, ignoreCase = true) }
    }

    sealed interface Pip : MembersPanelContent {
        data class Collage(val photos: List<PhotoData>) : Pip
        data class Video(val member: MemberVM) : Pip
    }
}
