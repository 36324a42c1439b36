/*
 * Converts client group records into tag picker items and back. Each group becomes TagData with
 * its id, its name, an appearance chosen by its numeric style and a folder icon for folder types,
 * while its group type travels alongside. The appearances are built once per mapper instance: one
 * for each GroupStyleType entry, a folder look and a fallback.
 */
package ru.gardetra.sbis.clients_tags.dependencies

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.clients_datasource.domain.toGroupType
import ru.gardetra.sbis.crm.generated.ClientGroupType
import ru.gardetra.sbis.crm.generated.GroupsViewModel
import ru.gardetra.sbis.crm_decl.groups.data.GroupStyleType
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.tags.picker.contract.ComparableTagPickerItem
import ru.gardetra.sbis.design.tags.picker.customization.selection.mapper.AbstractTagsPickerItemMapper
import ru.gardetra.sbis.design.tags.view.data.TagAppearance
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Реализация маппера для преобразования данных модели тега до модели выбора тега.
 */
class ClientsTagsPickerItemMapper :
    AbstractTagsPickerItemMapper<Decorated<GroupsViewModel, ParcelableTuple1<UUID>>, ParcelableTuple1<UUID>>() {

    /**
     * Border and icon colours only, with no background. Applied to folder groups whose style id
     * matches no GroupStyleType.
     */
    private val folderAppearance: TagAppearance = run {
        val folderBackColor = SbisColor.Attr(R.attr.unaccentedBorderColor)
        val folderIconColor = SbisColor.Attr(R.attr.unaccentedIconColor)
        TagAppearance(iconColor = folderIconColor, borderColor = folderBackColor)
    }

    /**
     * Non-folder groups with an unrecognized style id get no explicit background colour.
     */
    private val unknownStyleAppearance: TagAppearance = TagAppearance(backgroundColor = SbisColor.NotSpecified)

    /**
     * Built eagerly for every style entry, each with a background taken from that style's colour
     * attribute.
     */
    private val appearanceByStyle: Map<GroupStyleType, TagAppearance> = GroupStyleType.entries.associateWith { style ->
        TagAppearance(backgroundColor = SbisColor.Attr(style.attrColorRes))
    }

    /**
     * Regular and system folders both count as folders.
     */
    private val GroupsViewModel.isFolder: Boolean
        get() = type == ClientGroupType.FOLDER || type == ClientGroupType.SYSTEM_FOLDER

    private fun GroupsViewModel.styleAppearance(): TagAppearance {
        // An unknown id makes sbisStyle null, so the map lookup returns null and the fallback
        // applies. A FOLDER group then gets folderAppearance, and any other type gets
        // unknownStyleAppearance. A recognized style wins even for folders.
        val sbisStyle = GroupStyleType.entries.find { it.id == this.style }
        val appearance = appearanceByStyle[sbisStyle]
        return appearance ?: if (this.isFolder) folderAppearance else unknownStyleAppearance
    }

    private fun GroupsViewModel.toTagData(): TagData = TagData(
        uuid = this.id,
        name = this.name,
        appearance = this.styleAppearance(),
        icon = if (this.isFolder) SabyIcon.Icon.tFFolder2 else null
    )

    override fun mapData(item: Decorated<GroupsViewModel, ParcelableTuple1<UUID>>): ComparableTagPickerItem {
        // Throws if the decorated item carries no origin model.
        val model = item.origin!!
        return ClientsTagItem(
            tagData = model.toTagData(),
            type = model.type.toGroupType()
        )
    }

    override fun mapCreationItem(data: TagData): Decorated<GroupsViewModel, ParcelableTuple1<UUID>> {
        // Only id and name are set, so the other GroupsViewModel fields keep their constructor
        // defaults.
        return Decorated(origin = GroupsViewModel(id = data.uuid, name = data.name))
    }
}
