package ru.gardetra.sbis.main_screen.widget.navigation

import androidx.tracing.trace
import ru.gardetra.sbis.design.navigation.view.adapter.NavAdapter
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen.widget.data.menu.MenuItemRecord
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentController

/**
 * Хранилище конфигурации для [MenuItemRecord].
 */
@Suppress("DEPRECATION")
@Deprecated("Часть legacy инструмента для управления доступностью разделов через сервис навигации, без MainScreenWidget")
internal class MenuConfigurator(itemsMap: Map<String, MenuItemRecord> = emptyMap()) {

    private var navAdapter: NavAdapter<NavigationItem>? = null

    /**
     * toMutableMap copies into a LinkedHashMap, so insertion order is the menu order that entries,
     * items and the adapter fill follow.
     */
    private val menuItems = itemsMap.toMutableMap()

    /** Флаг присутствия новых добавленных [MenuItemRecord], которые нужно применить через [NavAdapter]. */
    private var hasPendingItems = false

    /** Флаг выполнения [runActionWithInitialItemInsertions], вызов [addItem] вне этого метода выполнит [addAdapterItem]. */
    private var isApplyingInitialItems = false

    /**
     * Проверяет совпадение порядка элементов в [NavAdapter] с [menuItems], корректируя его.
     *
     * @param items итоговый порядок элементов после пересортировки
     */
    fun reorder(items: List<NavigationItem>) {
        // Reorders menuItems even when items are pending, so addInitialItemsToAdapter later fills
        // the adapter in the new order.
        val newMenuOrderIdentifiers = reorderExistingItems(items)
        if (hasPendingItems) {
            // Вызов addInitialItemsToAdapter наполнит адаптер итоговым списком, совпадающим с items,
            // так что вызов NavAdapter.reorder с переданными менеджеру параметрами избыточен
            addInitialItemsToAdapter()
        } else {
            // A null result means the order is unchanged, so the adapter is left alone.
            newMenuOrderIdentifiers?.let { requireAdapter().reorder(it) }
        }
    }

    /**
     * Пересортировка уже существующих в конфигураторе элементов. Использует порядок новых элементов для корректировки старых.
     *
     * @param orderedItems итоговый порядок элементов после пересортировки
     *
     * @return список порядка [MenuItemRecord.persistentUniqueIdentifier], нужной для изменения порядка
     * в [NavAdapter], если он отличается от ранее созданного, иначе null
     */
    private fun reorderExistingItems(orderedItems: List<NavigationItem>): List<String>? {
        return trace("MenuConfigurator#reorderExistingItems") {
            val newMenuOrderIdentifiers = orderedItems.map { item -> item.persistentUniqueIdentifier }
            val sameOrder = newMenuOrderIdentifiers == menuItems.keys
            if (sameOrder) {
                return@trace null
            }

            val newMenuItems = orderedItems.toSet()
            val currentMenuItems = menuItems.values.map { it.item }.toSet()

            // Sets keep list order, so this compares the relative order of shared items only;
            // items present on just one side cannot trigger a reorder.
            val isSameOrder = isIntersectionInTheSameOrder(currentMenuItems, newMenuItems)
            if (isSameOrder) {
                return@trace null
            }

            // Собираю текущие элементы меню, отсутствующие среди новых, с их прежними индексами
            val currentItemsWithIndex = entries.mapIndexedNotNull { index, entry ->
                val entryItem = entry.value
                // Matching is by navx id, not by NavigationItem equality, so an item rebuilt with
                // the same id counts as present.
                val newItemNotFound = newMenuItems.none { it.navxId == entryItem.navxIdentifier }
                if (newItemNotFound) index to (entry.key to entry.value) else null
            }

            // Упорядочиваю элементы по orderedItems, затем возвращаю отсутствующие в нём элементы рядом с прежними позициями
            val sortedMenuItems = buildList {
                // Every record whose navx id matches is taken, so records sharing an id stay
                // together in the ordered position.
                orderedItems.forEach { item ->
                    entries.filter { it.value.navxIdentifier == item.navxId }.forEach { menuItem ->
                        add(menuItem.key to menuItem.value)
                    }
                }

                // Missing items are processed in ascending old index. For current [a, b, c] and
                // ordered [c, a], b (index 1) goes to min(2, 2) = 2, giving [c, a, b].
                currentItemsWithIndex.forEach { (index, menuItem) ->
                    add(index = (index + 1).coerceAtMost(size), menuItem) // index+1 сохраняет текущий порядок элементов
                }
            }

            // clear then putAll rebuilds the insertion order; putting keys into the existing map
            // would keep their old positions.
            menuItems.clear()
            menuItems.putAll(sortedMenuItems)

            return@trace sortedMenuItems.map { it.second.persistentUniqueIdentifier }
        }
    }

    /**
     * @return новый [MenuItemRecord] и добавляет его в [NavAdapter]
     * @throws IllegalArgumentException если [NavigationItem.persistentUniqueIdentifier] уже зарегистрирован
     */
    fun addItem(
        item: NavigationItem,
        configuration: ConfigurableMainScreen.MenuItemConfiguration,
        contentController: ContentController
    ): MenuItemRecord = trace("MenuConfigurator#addItem") {
        val menuItemIdentifier = item.persistentUniqueIdentifier
        val newMenuItem = MenuItemRecord(item, configuration, contentController)
        // Checked before the map is touched, so a duplicate identifier leaves the configurator and
        // adapter unchanged.
        require(!menuItems.containsKey(menuItemIdentifier)) {
            "Элемент меню с идентификатором $menuItemIdentifier уже зарегистрирован."
        }

        menuItems[menuItemIdentifier] = newMenuItem
        // Начальные элементы попадут в NavAdapter за один раз через addInitialItemsToAdapter, без addAdapterItem
        if (!isApplyingInitialItems && !hasPendingItems) {
            // While hasPendingItems is set, later additions are deferred as well and go in with
            // the batch.
            addAdapterItem(newMenuItem)
        }
        newMenuItem
    }

    fun get(key: String): MenuItemRecord? {
        return menuItems[key]
    }

    /**
     * toList returns a snapshot, so iterating it is unaffected by later changes to menuItems, as
     * in reorderExistingItems.
     */
    val entries: List<Map.Entry<String, MenuItemRecord>>
        get() = menuItems.entries.toList()

    val items: List<MenuItemRecord>
        get() = menuItems.values.toList()

    /**
     * Добавляет [NavigationItem] записи в единый [NavAdapter].
     */
    fun addInitialItemsToAdapter() = trace("MenuConfigurator#addInitialItemsToAdapter") {
        // Without pending items this is a no-op, so repeated calls do not add the records twice.
        if (!hasPendingItems) return@trace

        items.forEach { record -> addAdapterItem(record) }
        // Cleared only after the batch, so addItem from then on adds straight to the adapter.
        hasPendingItems = false
    }

    /** @see addInitialItemsToAdapter **/
    private fun addAdapterItem(menuItemRecord: MenuItemRecord) {
        // The first non-null option wins: embedded widget, then content, then icon button;
        // otherwise only parent and alignment are passed.
        when {
            menuItemRecord.configuration.embeddedWidget != null -> {
                requireAdapter().add(
                    menuItemRecord.item,
                    menuItemRecord.configuration.embeddedWidget!!
                )
            }
            menuItemRecord.configuration.content != null -> {
                requireAdapter().add(
                    menuItemRecord.item,
                    null,
                    menuItemRecord.configuration.content!!,
                    menuItemRecord.configuration.parent,
                    menuItemRecord.configuration.alignmentItem
                )
            }
            menuItemRecord.configuration.iconButton != null -> {
                requireAdapter().add(
                    menuItemRecord.item,
                    menuItemRecord.configuration.iconButton,
                    null,
                    menuItemRecord.configuration.parent,
                    menuItemRecord.configuration.alignmentItem
                )
            }
            else -> {
                requireAdapter().add(
                    menuItemRecord.item,
                    menuItemRecord.configuration.parent,
                    menuItemRecord.configuration.alignmentItem
                )
            }
        }
    }

    /**
     * Проверяет совпадение порядка элементов в перечислении, состоящем из общих элементов обоих коллекций - [itemsA] и [itemsB].
     *
     * @param itemsA коллекция элементов
     * @param itemsB проверяемая коллекция элементов
     *
     * @return true при отсуствии пересечений или совпадении порядков в пересечении
     */
    private fun isIntersectionInTheSameOrder(itemsA: Set<NavigationItem>, itemsB: Set<NavigationItem>): Boolean {
        // intersect keeps the receiver's order. For A = [x, y, z], B = [y, w, x] this gives [x, y]
        // and [y, x], so false; an empty intersection gives true.
        val commonItemsA = itemsA.intersect(itemsB)
        val commonItemsB = itemsB.intersect(itemsA)
        return commonItemsA.toList() == commonItemsB.toList()
    }

    /**
     * Throws IllegalArgumentException while navAdapter is null.
     */
    fun requireAdapter(): NavAdapter<NavigationItem> =
        requireNotNull(navAdapter)

    /**
     * Исполняет [actionWithItemInsertions] с выставленным флагом [isApplyingInitialItems],
     * и после завершения выставляет флаг присутствия новых записей [hasPendingItems],
     * что позволит добавить их в единый [NavAdapter].
     *
     * @see addInitialItemsToAdapter
     */
    fun runActionWithInitialItemInsertions(actionWithItemInsertions: () -> Unit) {
        isApplyingInitialItems = true
        // addItem calls made here only record items; the adapter is filled later by
        // addInitialItemsToAdapter.
        actionWithItemInsertions.invoke()
        isApplyingInitialItems = false
        // Помечаем наличие элементов, которых нет в едином NavAdapter
        hasPendingItems = true
    }
}
