/*
 * Turns a client group into tag data. The group's style id picks a prebuilt background appearance.
 * A folder whose style id matches nothing falls back to a bordered folder look, and folders also
 * get a folder icon.
 */
package ru.gardetra.sbis.clients_directory.directory.ui.mapper

import ru.gardetra.sbis.crm.generated.ClientGroup
import ru.gardetra.sbis.crm.generated.ClientGroupType
import ru.gardetra.sbis.crm_decl.groups.data.GroupStyleType
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.tags.view.data.TagAppearance
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Маппер модели группы клиентов в модель тега.
 */
class ClientTagsMapper {
    /**
     * Used only when the group's style id matches no GroupStyleType and the group is a folder or a
     * system folder.
     */
    private val folderAppearance: TagAppearance = TagAppearance(
        borderColor = SbisColor.Attr(R.attr.unaccentedBorderColor),
        iconColor = SbisColor.Attr(R.attr.unaccentedIconColor)
    )

    // Метка если по какой-то причине удалось получить некорректную модель метки
    private val unknownStyleAppearance: TagAppearance = TagAppearance(backgroundColor = SbisColor.NotSpecified)

    private val appearanceByStyle: Map<GroupStyleType, TagAppearance>

    init {
        // Built once per mapper, so each known style maps to one shared appearance whose
        // background comes from that style's colour attribute.
        appearanceByStyle = GroupStyleType.entries.associateWith { style ->
            TagAppearance(
                backgroundColor = SbisColor.Attr(style.attrColorRes)
            )
        }
    }

    private fun isFolder(group: ClientGroup): Boolean {
        return group.type == ClientGroupType.FOLDER || group.type == ClientGroupType.SYSTEM_FOLDER
    }

    private fun styleAppearance(group: ClientGroup): TagAppearance {
        val style =
            GroupStyleType.entries.find { style ->
                style.id == group.style
            }

        // A matched style wins even for folders. For example, a folder with an unmatched style id
        // gets folderAppearance, while a non-folder group with the same id gets
        // unknownStyleAppearance.
        return style?.let { appearanceByStyle[style] } ?: if (isFolder(group)) {
            folderAppearance
        } else {
            unknownStyleAppearance
        }
    }

    fun map(group: ClientGroup): TagData {
        // The folder check runs twice, once inside styleAppearance and once for the icon, so
        // folder detection stays the same for both.
        return TagData(
            uuid = group.id,
            name = group.name,
            appearance = styleAppearance(group),
            icon = if (isFolder(group)) SabyIcon.Icon.tFFolder2 else null
        )
    }
}
