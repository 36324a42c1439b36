/*
 * Keeps an ordered list of settings entries, which are standalone items and groups, and converts
 * it into two outputs. `toSections` builds display sections: it merges runs of visible standalone
 * items into one section and gives each group its own section. `toSettingsScreenItemGroups` gives
 * every entry its own group and can drop debug items. `cardOption` is read only during conversion,
 * so set it before calling `toSections`.
 */
package ru.gardetra.sbis.settings_screen.content

import android.content.res.Resources
import java.util.LinkedList
import ru.gardetra.sbis.list.view.section.CardOption
import ru.gardetra.sbis.list.view.section.NoCards
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.GroupTag
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenItemGroup

class ContentHolder(private val _content: LinkedList<Content> = LinkedList<Content>()) {

    /**
     * Exposes the same backing list as a read-only `List`, not a copy. Later `add` calls show
     * through it.
     */
    val content: List<Content>
        get() = _content

    /**
     * Applied to the merged standalone sections and passed to every group when sections are built.
     */
    var cardOption: CardOption = NoCards

    /**
     * Only the first section in the result gets no top margin. Dividers are always on for merged
     * standalone items.
     */
    private fun toSection(itemsWithoutSection: List<Item>, resources: Resources,
                          innerDelegate: Delegate, isFirstSection: Boolean): Section =
            Section(
                    itemsWithoutSection.map { it.toSettingItem(resources, innerDelegate) },
                    Options(
                            hasTopMargin = !isFirstSection,
                            hasDividers = true,
                            cardOption = cardOption
                    )
            )

    fun add(item: Item) {
        _content.add(ContentItem(item))
    }

    fun add(group: Group) {
        _content.add(group)
    }


    fun addGroup(vararg items: Item, title: String = "", hasDivider: Boolean = true) {
        addGroup(items.toList(), title, hasDivider)
    }

    fun addGroup(items: List<Item>, title: String = "", hasDivider: Boolean = true) {
        add(Group(items, hasDivider, title))
    }

    /**
     * Matches groups by reference identity of the tag and updates only the first match. If no
     * group has that tag, the items are silently dropped.
     */
    fun addToGroup(groupTag: GroupTag, item: List<Item>) {
        _content.firstOrNull { it is Group && it.tag === groupTag }?.run {
            (this as Group).addAdditionItems(item)
        }
    }

    internal fun doOnEveryGroup(action: (Group) -> Unit) {
        _content.filterIsInstance<Group>().forEach { action(it) }
    }

    /**
     * Standalone items go to `action` directly. Groups hand each of their items to `action`
     * through `Group.forEach`.
     */
    internal fun doOnEveryItem(action: (Item) -> Unit) = _content.forEach {
        when (it) {
            is ContentItem -> action(it.item)
            is Group -> it.forEach(action)
        }
    }

    /**
     * For example, content [A, B, G, C] gives [A,B], then G's section, then [C]. [A,B] gets no top
     * margin because the result is still empty.
     */
    fun toSections(resources: Resources, innerDelegate: Delegate): List<Section> {
        val result = mutableListOf<Section>()
        val sectionAcc = mutableListOf<Item>() // каждый раз очищается!

        content.forEach { contentItem ->
            when (contentItem) {
                is ContentItem -> {
                    // Visibility is sampled once, at its current value. A LiveData with no value
                    // yet counts as hidden.
                    if (contentItem.item.viewModel.isVisible().value == true) {
                        sectionAcc.add(contentItem.item)
                    }
                }
                is Group -> {
                    if (sectionAcc.isNotEmpty()) {
                        // The pending items are flushed before the group so the original order is
                        // kept.
                        result.add(toSection(sectionAcc, resources, innerDelegate, result.isEmpty()))
                        sectionAcc.clear()
                    }

                    // `Group.toSection` may return null, and then the group adds nothing.
                    contentItem.toSection(result.isNotEmpty(), resources, innerDelegate, cardOption)
                        ?.also { result.add(it) }
                }
            }
        }

        // Flushes the items that follow the last group.
        if (sectionAcc.isNotEmpty()) {
            result.add(toSection(sectionAcc, resources, innerDelegate, result.isEmpty()))
            sectionAcc.clear()
        }

        return result
    }

    /**
     * Unlike `toSections`, visibility is ignored here and standalone items are never merged. Each
     * one becomes its own untitled group.
     */
    fun toSettingsScreenItemGroups(skipServiceItems: Boolean = false): List<SettingsScreenItemGroup> {
        val result = mutableListOf<SettingsScreenItemGroup>()
        content.forEach { contentItem ->
            fun handleItem(item: Item): List<Item>? = if (skipServiceItems && item.groupTag() == GroupTag.DEBUG_SETTINGS)
                null else listOf(item)

            val settingsGroupToAdd = when (contentItem) {
                is ContentItem -> {
                    handleItem(contentItem.item)?.run {
                        listOf(SettingsScreenItemGroup("", this))
                    }.orEmpty()
                }
                is Group -> {
                    val items = when {
                        skipServiceItems -> contentItem.itemsList.filterNot { it.groupTag() == GroupTag.DEBUG_SETTINGS }
                        else -> contentItem.itemsList
                    }

                    // A group with a header is kept even when filtering removed all of its items.
                    // Such a group ends up with an empty list.
                    if (items.isNotEmpty() || contentItem.header.isNotEmpty()) {
                        listOf(SettingsScreenItemGroup(contentItem.header, items, contentItem.hasDivider))
                    } else {
                        emptyList()
                    }
                }
            }

            result.addAll(settingsGroupToAdd)
        }

        return result
    }
}
