/*
 * Plain holder for one debug menu block: its items, divider flag and title.
 * ItemFactory.createDebugSettings turns each block into a Group.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Группа отладочных настроек
 */
class DebugSettingsGroup(
    internal val items: List<Item>,
    val hasDividers: Boolean = true,
    val title: String = ""
) {

    /**
     * Vararg form for inline item lists; its hasDivider argument fills the hasDividers property.
     */
    constructor(
        vararg items: Item,
        hasDivider: Boolean = true,
        title: String = ""
    ) : this(
        items = items.toList(),
        hasDividers = hasDivider,
        title = title
    )
}
