/*
 * Records a timestamped log of navigation and menu-building events and keeps a per-item table that
 * merges the last built menu, the current navigation's top-level items, the initially registered
 * items and custom visibility. Each callback updates the shared state, logs an event and, once a
 * menu has been built, recomputes the table through buildNavigationInfo. getCurrentNavigation
 * returns the table, while reading debugInfoFile renders the table and the event log as text into
 * a cache file.
 */
package ru.gardetra.sbis.main_screen.widget.util.debug

import android.content.Context

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen.widget.data.NavigationData
import ru.gardetra.sbis.main_screen.widget.data.menu.MenuItemRecord
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Дефолтная реализация интерфейсов [NavigationDebug] и [NavigationDebugInfoProvider] - накапливает
 * список событий отладки, обрабатывает поступающую информацию о состоянии главного меню и навигации
 * приложения для отладки построения меню
 *
 * @param appContext контекст приложения
 */
internal class NavigationDebugImpl(private val appContext: Context) : NavigationDebug, NavigationDebugInfoProvider {

    //region Данные

    private val events = CopyOnWriteArrayList<NavigationDebugEvent>()
    /**
     * Stays an empty default NavigationData until onNavigationUpdated supplies one;
     * buildNavigationInfo reads it.
     */
    private var currentNavigation = NavigationData()
    /**
     * Duplicates are skipped by onInitialMenuItemAdded, and registration order sets the order of
     * the trailing rows in the table.
     */
    private val initialAddedItems = CopyOnWriteArrayList<NavxIdDecl>()
    private var customVisibility: Map<NavxIdDecl, Boolean> = emptyMap()
    private var lastBuiltMenu: List<MenuItemRecord> = emptyList()
    /**
     * Stays empty until onMenuBuilt runs, even if navigation or visibility updates arrive first,
     * because those only rebuild when lastBuiltMenu is non-empty.
     */
    private var navigationInfoList: List<NavigationItemInfo> = emptyList()

    //endregion

    //region NavigationDebugInfoProvider

    override fun getCurrentNavigation(): List<NavigationItemInfo> = navigationInfoList.toList()

    /**
     * Every read overwrites the same cache file with freshly built text, so this getter does file
     * I/O and the file reflects the state at the time of that read.
     */
    override val debugInfoFile: File
        get() {
            val file = File(appContext.cacheDir, "navigation-debug-info.txt")
            file.writeText(buildDebugInfoText())
            return file
        }

    //endregion

    //region NavigationDebug

    override fun onRawNavigationReceived(navigationList: List<NavigationServiceItem>, isPhysicAccount: Boolean) {
        addEvent("Получены данные навигации (физик: $isPhysicAccount) ${navigationList.map { it.formatNavigationItem() }}")
    }

    /**
     * The navigation is stored before the rebuild so that buildNavigationInfo uses the new
     * top-level items.
     */
    override fun onNavigationUpdated(navigation: NavigationData) {
        currentNavigation = navigation
        if (lastBuiltMenu.isNotEmpty()) {
            navigationInfoList = buildNavigationInfo(lastBuiltMenu)
        }
        val description = if (navigation.isEmpty) {
            "Навигация пуста"
        } else {
            "Обновлена навигация ${navigation.availableTopLevelItems.map { it.formatNavigationItem() }}"
        }
        addEvent(description)
    }

    override fun onInitialMenuItemAdded(item: MenuItemRecord) {
        // The contains check keeps the list free of duplicates, but the event below is still
        // logged for a repeated item.
        if (!initialAddedItems.contains(item.navxIdentifier)) {
            initialAddedItems.add(item.navxIdentifier)
        }
        addEvent("Зарегистрирован начальный элемент ${item.navxIdentifier}")
    }

    override fun onItemVisibilityApplied(itemRecord: MenuItemRecord, isVisible: Boolean) {
        addEvent("Применена видимость $isVisible для элемента ${itemRecord.navxIdentifier}")
    }

    /**
     * A copy is stored, so if the caller later changes a mutable list it passed, the snapshot
     * stays as it was.
     */
    override fun onMenuBuilt(menu: List<MenuItemRecord>) {
        lastBuiltMenu = menu.toList()
        navigationInfoList = buildNavigationInfo(lastBuiltMenu)
        addEvent("Сформировано меню ${menu.map { it.navxIdentifier }}")
    }

    /**
     * Only customVisibility is stored and used for the hidden flag; combinedVisibility is only
     * written to the log.
     */
    override fun onItemsVisibilityChanged(
        customVisibility: Map<NavxIdDecl, Boolean>,
        combinedVisibility: Map<NavxIdDecl, Boolean>
    ) {
        this.customVisibility = customVisibility
        if (lastBuiltMenu.isNotEmpty()) {
            navigationInfoList = buildNavigationInfo(lastBuiltMenu)
        }

        addEvent(
            buildString {
                append("Изменена прикладная видимость на ")
                append(customVisibility.formatVisibility())
                append(", итоговая видимость ")
                append(combinedVisibility.formatVisibility())
            }
        )
    }

    override fun onReorderItems(orderedIds: List<String>) {
        addEvent("Переупорядочены элементы $orderedIds")
    }

    //endregion

    //region Вспомогательные методы

    private fun addEvent(description: String) {
        events += NavigationDebugEvent(time = System.currentTimeMillis(), description = description)
    }

    /**
     * Rows come in three passes: one per menu record in menu order, then navigation items not in
     * the menu, then initial items not in the menu. Example: menu [A, B], navigation [B, C],
     * initial [A, D] gives rows A, B, C, D; A has an empty title and item id because no navigation
     * item matches it, C takes its data from navigation, D has an empty title. Reads the
     * currentNavigation and customVisibility fields, so callers assign those first.
     */
    private fun buildNavigationInfo(menu: List<MenuItemRecord>): List<NavigationItemInfo> {
        val availableTopLevelItems = currentNavigation.availableTopLevelItems
        val initialItems = initialAddedItems.toList()
        return buildList {
            // Элементы построенного меню, дополненные данными навигации
            menu.forEach { record ->
                val navigationItem = availableTopLevelItems.find { it.navxId == record.navxIdentifier }
                // The hidden flag is true only when custom visibility explicitly maps the id to
                // false; an absent key counts as not hidden. Title and item id are empty when no
                // navigation item matches.
                add(
                    NavigationItemInfo(
                        navigationItem?.title.orEmpty(),
                        navigationItem?.itemId.orEmpty(),
                        record.navxIdentifier.toString(),
                        customVisibility[record.navxIdentifier] == false,
                        navigationItem == null,
                        record.navxIdentifier !is NavxId
                    )
                )
            }

            // Элементы навигации, которых нет в меню
            availableTopLevelItems.forEach { navigationItem ->
                if (menu.none { it.navxIdentifier == navigationItem.navxId }) {
                    // Rows for navigation-only items are never marked hidden; the fifth argument
                    // is false and the sixth true.
                    add(
                        NavigationItemInfo(
                            navigationItem.title.orEmpty(),
                            navigationItem.itemId,
                            navigationItem.navxId.toString(),
                            false,
                            false,
                            true
                        )
                    )
                }
            }

            // Начальные элементы, которых нет в меню
            initialItems.forEach { navxId ->
                if (menu.none { it.navxIdentifier == navxId }) {
                    // Initial-only rows have no title, and their item id is the first of
                    // navxId.ids or empty when ids is empty.
                    add(
                        NavigationItemInfo(
                            "",
                            navxId.ids.firstOrNull().orEmpty(),
                            navxId.toString(),
                            customVisibility[navxId] == false,
                            true,
                            false
                        )
                    )
                }
            }
        }
    }


    private fun NavigationServiceItem.formatNavigationItem(): String {
        return "($title, $navxId, $itemId, $pageId)"
    }

    private fun Map<NavxIdDecl, Boolean>.formatVisibility(): Map<String, Boolean> {
        return mapKeys { (navxId, _) -> navxId.toString() }
    }

    /**
     * A new formatter is made on each call; it prints time of day in the default time zone, e.g.
     * "14:03:07.250".
     */
    private fun formatTime(time: Long): String {
        return SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(Date(time))
    }

    /**
     * Snapshots of both lists are taken first, so the text is built from one consistent copy.
     */
    private fun buildDebugInfoText(): String {
        val events = events.toList()
        val currentNavigation = navigationInfoList.toList()

        val eventsText = events.joinToString(separator = System.lineSeparator()) { event ->
            val time = formatTime(event.time)
            "$time: ${event.description}"
        }
        // Items are separated by a blank line, while events use a single line break.
        val navigationText = currentNavigation.joinToString(separator = System.lineSeparator() + System.lineSeparator()) { item ->
            item.toDebugText()
        }

        return buildString {
            append("Состояние навигации")
            append('\n')
            append(if (navigationText.isBlank()) "Нет данных" else navigationText)
            append('\n')
            append('\n')
            append("События")
            append('\n')
            append(if (eventsText.isBlank()) "Нет данных" else eventsText)
        }
    }

    /**
     * trim drops the space left when title or item id is empty at the ends, e.g. empty title,
     * navxId "X" and empty item id give "X".
     */
    private fun NavigationItemInfo.toDebugText(): String {
        val builder = StringBuilder()
        builder.append("$title $navxId $itemId".trim())
        builder.append('\n')
        val hiddenLocallyText = if(isHiddenLocally) "да" else "нет"
        builder.append("Скрыт вручную: $hiddenLocallyText")
        builder.append('\n')
        // isLocal is checked first, so when both flags are set only the local line is written;
        // with neither, the text ends with a bare line break.
        if (isLocal) {
            builder.append("Локальный (нет в навигации)")
        } else if (isMissingLocally) {
            builder.append("Отсутствует локально")
        }
        return builder.toString()
    }

    //endregion
}
