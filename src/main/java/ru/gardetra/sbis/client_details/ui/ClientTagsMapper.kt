package ru.gardetra.sbis.client_details.ui

import ru.gardetra.sbis.crm_decl.groups.data.ClientGroupModel
import ru.gardetra.sbis.crm_decl.groups.data.ClientGroupType
import ru.gardetra.sbis.crm_decl.groups.data.GroupStyleType
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.tags.view.data.TagAppearance
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Маппер групп клиента (меток и папок) в модели меток для карточки клиента.
 */
class ClientTagsMapper {
    private val folderAppearance: TagAppearance = TagAppearance(
        borderColor = SbisColor.Attr(R.attr.unaccentedBorderColor),
        iconColor = SbisColor.Attr(R.attr.unaccentedIconColor)
    )

    /** Метка с неизвестным стилем. */
    private val unknownStyleAppearance: TagAppearance = TagAppearance(backgroundColor = SbisColor.NotSpecified)

    private val appearanceByStyle: Map<GroupStyleType, TagAppearance> =
        GroupStyleType.entries.associateWith { style ->
            TagAppearance(backgroundColor = SbisColor.Attr(style.attrColorRes))
        }

    private fun isFolder(group: ClientGroupModel): Boolean =
        group.type == ClientGroupType.FOLDER || group.type == ClientGroupType.SYSTEM_FOLDER

    /**
     * A known style wins even for folders; otherwise folders get the bordered folder appearance
     * and other groups the unknown-style one.
     */
    private fun styleAppearance(group: ClientGroupModel): TagAppearance {
        val style = GroupStyleType.entries.find { it.id == group.style }
        return style?.let { appearanceByStyle[it] } ?: if (isFolder(group)) {
            folderAppearance
        } else {
            unknownStyleAppearance
        }
    }

    /** Получить модель метки для группы [group]. */
    fun map(group: ClientGroupModel): TagData =
        TagData(
            uuid = group.id,
            name = group.name,
            appearance = styleAppearance(group),
            icon = if (isFolder(group)) SabyIcon.Icon.tFFolder2 else null
        )
}
