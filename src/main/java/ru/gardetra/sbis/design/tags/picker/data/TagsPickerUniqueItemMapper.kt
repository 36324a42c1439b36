package ru.gardetra.sbis.design.tags.picker.data

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.design.tags.picker.customization.selection.mapper.AbstractTagsPickerItemMapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Обертка над маппером пикера [mapper], которая не равна ни одному мапперу, в том числе самой себе.
 * Список перестраивает элементы только при смене маппера, поэтому сброс с этой оберткой
 * перестраивает их всегда: так уже выбранные теги заново отображаются пустыми ячейками.
 */
class TagsPickerUniqueItemMapper(
    private val mapper: AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Any>, Any>, Any>
) : ItemInSectionMapper<Decorated<IdentifierProtocol<Any>, Any>, Item<out Any, out RecyclerView.ViewHolder>, Any> {

    override fun map(
        item: Decorated<IdentifierProtocol<Any>, Any>,
        actionDelegate: ItemActionDelegate<Decorated<IdentifierProtocol<Any>, Any>, Any>
    ): Item<out Any, out RecyclerView.ViewHolder> {
        @Suppress("UNCHECKED_CAST")
        return mapper.map(item, actionDelegate) as Item<out Any, out RecyclerView.ViewHolder>
    }

    override fun mapSection(item: Decorated<IdentifierProtocol<Any>, Any>): SectionOptions = mapper.mapSection(item)

    override fun equals(other: Any?): Boolean = false

    override fun hashCode(): Int = System.identityHashCode(this)
}
