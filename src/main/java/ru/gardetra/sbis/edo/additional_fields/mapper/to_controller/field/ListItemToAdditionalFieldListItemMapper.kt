package ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.field

import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.regulation.generated.AdditionalFieldListItem

/**
 * Операция, производящая маппинг списка сущностей [ListItem], использующихся в проекте, в список сущностей [AdditionalFieldListItem].
 */
internal object ListItemToAdditionalFieldListItemMapper : (List<ListItem>) -> ArrayList<AdditionalFieldListItem> {
    /**
     * Output keeps input order and an empty input gives an empty list; the result is always a new
     * ArrayList.
     */
    override fun invoke(list: List<ListItem>): ArrayList<AdditionalFieldListItem> = ArrayList(list.map {
        AdditionalFieldListItem(it.id, it.title, it.isSelected)
    })
}
