/*
 * Holds an ordered, growable list of settings items and turns the visible ones into a list
 * Section. The items passed in are copied at construction. addAdditionItems can later append
 * items, but only of classes the group does not hold yet. toSection checks each item's visibility
 * value and puts the header text in front when there is one. It then maps every entry through
 * toSettingItem with the given resources and delegate.
 */
package ru.gardetra.sbis.settings_screen.content

import android.content.res.Resources
import ru.gardetra.sbis.list.view.section.CardOption
import ru.gardetra.sbis.list.view.section.NoCards
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.settings_screen_common.content.header.Header
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.GroupTag
import ru.gardetra.sbis.settings_screen_decl.Item
import kotlin.reflect.KClass

/**
 * Группа из [Item]
 */
class Group(
    items: List<Item>,
    internal val hasDivider: Boolean = true,
    internal val header: String = "",
    internal var tag: GroupTag? = null
) : Content() {

    constructor(
        vararg items: Item,
        hasDivider: Boolean = true,
        header: String = ""
    ) : this(listOf(*items), hasDivider, header)

    /**
     * toMutableList makes a new list, so later additions change only this group and never the
     * caller's list.
     */
    private val _items = items.toMutableList()
    internal val itemsList: List<Item> get() = _items

    /**
     * Добавляет только элементы тех типов, которых ещё нет в группе
     */
    internal fun addAdditionItems(additionItems: List<Item>) {
        // The set is seeded with the classes already in the group. add returns false for a class
        // it already holds, so the filter keeps just the first item of each new class. With
        // existing [A] and additions [B1, A2, B2], where B1 and B2 share a class, only B1 is
        // appended.
        val typeSet = mutableSetOf<KClass<*>>().apply { _items.forEach { add(it::class) } }
        _items.addAll(additionItems.filter { typeSet.add(it::class) })
    }

    internal inline fun forEach(action: (Item) -> Unit) {
        itemsList.forEach(action)
    }

    /**
     * Группу в секцию из видимых элементов, либо null, если видимых элементов нет
     */
    internal fun toSection(
        hasTopMargin: Boolean,
        resources: Resources,
        innerDelegate: Delegate,
        cardOption: CardOption = NoCards
    ): Section? {
        val section = mutableListOf<Item>()

        // Only items whose visibility value is exactly true count; a null value is treated as
        // hidden.
        val visibleItems = _items.filter { item -> item.viewModel.isVisible().value == true }

        var hasHeader = false
        // The header is added only when something is visible, so a group with all items hidden
        // never shows a lone header.
        if (visibleItems.isNotEmpty()) {
            if (header.isNotBlank()) {
                section.add(Header(header))
                hasHeader = true
            }
            section.addAll(visibleItems)
        }

        // The section is empty only when no item is visible, and then the caller gets null instead
        // of an empty Section.
        return if (section.isNotEmpty()) {
            // When a header comes first, no divider is drawn under the first entry; without a
            // header, the first item gets one.
            Section(
                section.map { it.toSettingItem(resources, innerDelegate) },
                Options(
                    hasTopMargin = hasTopMargin,
                    hasDividers = hasDivider,
                    cardOption = cardOption,
                    needDrawDividerUnderFirst = !hasHeader
                )
            )
        } else null
    }
}
