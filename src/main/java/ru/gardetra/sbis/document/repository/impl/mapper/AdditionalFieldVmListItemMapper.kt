/*
 * Copies a list item between the generated VMListItem and the domain AdditionalFieldVmListItem,
 * using the same five field names (id, cloudId, title, subtitle, isFolder); ToController does the
 * same in reverse, so a round trip gives equal field values.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.appliedfields.generated.VMListItem
import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFieldVmListItem

/**
 * Маппер модели шаблона [VMListItem] в свою доменную модель.
 * [AdditionalFieldVmListItem]
 */
internal class AdditionalFieldVmListItemMapper : BaseMapper<VMListItem, AdditionalFieldVmListItem>() {

    override fun map(it: VMListItem) = AdditionalFieldVmListItem(
        id = it.id,
        cloudId = it.cloudId,
        title = it.title,
        subtitle = it.subtitle,
        isFolder = it.isFolder
    )

    /**
     * Mirror of map above; a field added to either model has to be added in both directions.
     */
    class ToController : BaseMapper<AdditionalFieldVmListItem, VMListItem>() {

        override fun map(it: AdditionalFieldVmListItem) = VMListItem(
            id = it.id,
            cloudId = it.cloudId,
            title = it.title,
            subtitle = it.subtitle,
            isFolder = it.isFolder
        )
    }
}
