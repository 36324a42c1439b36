package ru.gardetra.sbis.design.tags.picker.default_dependency

import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.design.tags.picker.contract.ComparableTagPickerItem
import ru.gardetra.sbis.design.tags.picker.customization.selection.mapper.AbstractTagsPickerItemMapper
import ru.gardetra.sbis.design.tags.utils.toUIModel
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.tag.generated.EntityType
import ru.gardetra.sbis.tag.generated.Tag

/**
 * Маппер по умолчанию тегов коллекции ядра [Tag] в элементы списка выбора тегов пикера.
 */
class DefaultItemMapper :
    AbstractTagsPickerItemMapper<Decorated<Tag, ParcelableTuple1<UUID>>, ParcelableTuple1<UUID>>() {

    override fun mapData(item: Decorated<Tag, ParcelableTuple1<UUID>>): ComparableTagPickerItem =
        // Every loaded item must carry an origin; a null origin throws NullPointerException.
        DefaultPickerTagItem(item.origin!!.toUIModel())

    override fun mapCreationItem(data: TagData): Decorated<Tag, ParcelableTuple1<UUID>> =
        // A created tag carries only id and name: it has no colour yet, and its entity type is not
        // read when it is shown.
        Decorated(origin = Tag(id = data.uuid, entity = EntityType.CRM, name = data.name, hexColor = ""))
}
