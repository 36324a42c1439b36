/*
 * Turns an EntityListData into list sections in a fixed order: an optional text section, a section
 * of plain items, and a spoiler section with a header and its items. toSections drives the three
 * add helpers, each of which may add nothing. Subclasses supply the item layout and the
 * entity-to-data conversion. The item, option and spoiler handlers are passed through unchanged to
 * the click actions of the built items.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.ui.item

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.EntityItemData
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.EntityListData
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.EntityListOption
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item.ListItemData
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.CardMargin
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SpanBig
import ru.gardetra.sbis.list.view.utils.Sections

/**
 * Преобразование модели данных списка в элементы и секции списка.
 *
 * @param T - тип элементов списка.
 * @param D - тип модели данных элементов списка.
 *
 * @property sectionOptions настройки отображения секций.
 */
internal abstract class ListMapper<T, D : EntityItemData<T>> {

    /**
     * One instance is shared by every section this mapper builds, so all three kinds of section
     * get the same card span and margins and have no top margin.
     */
    private val sectionOptions = Options(
        hasTopMargin = false,
        cardOption = SpanBig,
        cardMargin = CardMargin(Offset.XS, Offset.XS, Offset.S, Offset.S)
    )

    /**
     * Получить идентификатор ресурса макета элемента списка.
     */
    abstract fun getItemLayoutId(): Int

    /**
     * Преобразование сущности в модель её отображения.
     */
    abstract fun T.toItemData(
        isSelectable: Boolean,
        optionHandler: (EntityListOption<T>) -> Unit
    ): D

    private fun addItemsIfNeeded(
        sections: MutableList<Section>,
        items: List<T>,
        isSelectable: Boolean,
        itemHandler: (T) -> Unit,
        optionHandler: (EntityListOption<T>) -> Unit
    ) {
        // An empty list adds no section, so no empty card is drawn.
        if (items.isEmpty()) return

        sections.add(
            Section(
                items.map { toItem(
                    item = it.toItemData(isSelectable, optionHandler),
                    itemHandler = itemHandler
                ) },
                sectionOptions
            )
        )
    }

    private fun addSpoilerIfNeeded(
        sections: MutableList<Section>,
        title: String?,
        items: List<T>,
        isCollapsed: Boolean,
        isSelectable: Boolean,
        itemHandler: (T) -> Unit,
        optionHandler: (EntityListOption<T>) -> Unit,
        spoilerHandler: () -> Unit
    ) {
        // The spoiler section is added only when it has both a non-blank title and at least one
        // item.
        if (title.isNullOrBlank() || items.isEmpty()) return

        // Every spoiler item is converted before the collapse check, so toItemData runs even for
        // items that stay hidden.
        val itemsData = items.map { it.toItemData(isSelectable, optionHandler) }
        sections.add(
            Section(
                buildList {
                    // The header is added first, so it is always the section's first item. Because
                    // it is sticky, it stays pinned while its items scroll.
                    add(
                        toLatchSpoilerItem(
                            spoiler = ListItemData.Spoiler(
                                text = title,
                                isCollapsed = isCollapsed
                            ),
                            spoilerHandler = spoilerHandler
                        )
                    )
                    // A collapsed spoiler holds only its header. For example, with three spoiler
                    // items the section has 1 item when collapsed and 4 when expanded.
                    if (!isCollapsed) {
                        addAll(
                            itemsData.map {
                                toItem(
                                    item = it,
                                    itemHandler = itemHandler
                                )
                            }
                        )
                    }
                },
                sectionOptions
            )
        )
    }

    private fun addTextIfNeeded(sections: MutableList<Section>, text: String?) {
        // Null, empty or whitespace-only text adds no section.
        if (text.isNullOrBlank()) return
        sections.add(Section(listOf(toTextItem(text)), sectionOptions))
    }

    private fun toItem(
        item: D,
        itemHandler: (T) -> Unit
    ): Item<out ListItemData, out RecyclerView.ViewHolder> {
        // The same data object is passed both as the item's data and as its binding model.
        return BindingItem(
            item,
            getItemLayoutId(),
            item,
            ru.gardetra.sbis.list.view.item.Options(
                clickAction = {
                    if (item.isSelectable) {
                        // A click on an item that is not selectable does nothing, so itemHandler
                        // only ever receives selectable entities.
                        itemHandler(item.entity)
                    }
                },
                customBackground = true
            )
        )
    }

    private fun toLatchSpoilerItem(
        spoiler: ListItemData.Spoiler,
        spoilerHandler: () -> Unit
    ): Item<out ListItemData, out RecyclerView.ViewHolder> {
        return BindingItem(
            spoiler,
            R.layout.cryop_selection2_spoiler_item,
            spoiler,
            ru.gardetra.sbis.list.view.item.Options(
                clickAction = if (spoiler.isCollapsed) {
                    // spoilerHandler is wired only to a collapsed header. An expanded header has
                    // no click action.
                    spoilerHandler
                } else {
                    ru.gardetra.sbis.list.view.item.Options.noClickAction
                },
                customBackground = true,
                isSticky = true
            )
        )
    }

    private fun toTextItem(text: String): Item<out ListItemData, out RecyclerView.ViewHolder> {
        val data = ListItemData.Text(text)
        // The text item is sticky and sets no click action, unlike the other two kinds of item.
        return BindingItem(
            data,
            R.layout.cryop_selection2_text_item,
            data,
            ru.gardetra.sbis.list.view.item.Options(isSticky = true)
        )
    }

    /**
     * Преобразование модели данных списка в элементы и разделы списка.
     */
    fun EntityListData<T>.toSections(
        itemHandler: (T) -> Unit,
        optionHandler: (EntityListOption<T>) -> Unit,
        spoilerHandler: () -> Unit
    ): Sections {
        // The result holds zero to three sections. For example, blank text, two items and a
        // spoiler title with no spoiler items give a single section.
        return Sections(
            buildList {
                // Inside buildList, `this` is the list being filled, so the EntityListData fields
                // are reached through this@toSections.
                addTextIfNeeded(this, this@toSections.text)
                addItemsIfNeeded(
                    this,
                    this@toSections.items,
                    this@toSections.areItemsSelectable,
                    itemHandler,
                    optionHandler
                )
                addSpoilerIfNeeded(
                    sections = this,
                    title = this@toSections.spoilerTitle,
                    items = this@toSections.spoilerItems,
                    isCollapsed = this@toSections.isSpoilerCollapsed,
                    isSelectable = this@toSections.areSpoilerItemsSelectable,
                    itemHandler = itemHandler,
                    optionHandler = optionHandler,
                    spoilerHandler = spoilerHandler
                )
            }
        )
    }
}
