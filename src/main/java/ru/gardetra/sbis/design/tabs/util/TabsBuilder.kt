package ru.gardetra.sbis.design.tabs.util

import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Построитель списка вкладок.
 */
class TabsBuilder internal constructor() {

    internal val items = mutableListOf<SbisTabsViewItem>()

    /**
     * Добавить вкладку, описанную в [block].
     */
    fun tab(block: TabBuilder.() -> Unit) {
        items.add(TabBuilder().apply(block).build())
    }
}

/**
 * Построитель вкладки.
 *
 * @property id идентификатор вкладки
 * @property navxId идентификатор пункта навигации вкладки
 * @property main главная ли вкладка
 * @property position сторона, к которой прижата вкладка
 * @property isSelected выбрана ли вкладка при показе
 * @property tag произвольная метка
 */
class TabBuilder internal constructor() {
    var id: String? = null
    var navxId: NavxIdDecl? = null
    var main: Boolean = false
    var position: HorizontalPosition = HorizontalPosition.LEFT
    var isSelected: Boolean = false
    var tag: String? = null

    private val contentBuilder = ContentBuilder()

    /**
     * Описать содержимое вкладки.
     */
    fun content(block: ContentBuilder.() -> Unit) {
        contentBuilder.apply(block)
    }

    internal fun build() = SbisTabsViewItem(
        content = contentBuilder.content.toList(),
        id = id,
        navxId = navxId,
        isSelected = isSelected,
        horizontalPosition = position,
        isMain = main,
        tag = tag
    )
}

/**
 * Построить список вкладок.
 */
fun tabs(block: TabsBuilder.() -> Unit): List<SbisTabsViewItem> = TabsBuilder().apply(block).items.toList()
