/*
 * Keeps the navigation adapter in sync with a list of menu item records and looks records up by
 * navigation id. update adds adapter items only for new ids, removes items whose ids disappeared,
 * then reorders the adapter by persistent identifiers. The adapter's subscriptions share one
 * CompositeDisposable, which is disposed when the lifecycle owner is destroyed.
 */
package ru.gardetra.sbis.main_screen.widget.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.design.navigation.view.adapter.NavAdapter
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounters
import ru.gardetra.sbis.design.navigation.view.model.NavigationEvent
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.view.NavigationView
import ru.gardetra.sbis.main_screen.widget.data.menu.MenuItemRecord
import ru.gardetra.sbis.main_screen.widget.ui.contract.NavigationMenuAdapter
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebug
import ru.gardetra.sbis.toolbox_decl.navigation.MissingNavxId
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * @see NavigationMenuAdapter
 * @param lifecycleOwner владелец жизненного цикла представления, с которым должен быть корректно связан адаптер
 *  для избежания утечек
 * @param navigationDebug хранитель информации для отладки навигации
 */
internal class NavigationMenuAdapterImpl(
    private val lifecycleOwner: LifecycleOwner,
    private val navigationDebug: NavigationDebug?
): NavigationMenuAdapter {

    /**
     * Управление подписками на обновление данных адаптера.
     */
    private val disposable = CompositeDisposable()

    /**
     * Адаптер для отображения элементов меню-навигации.
     */
    private val navAdapter: NavAdapter<NavigationItem> = NavAdapter(lifecycleOwner, disposable, false)

    /**
     * Хранилище записей пунктов меню.
     */
    private val menuItems = mutableMapOf<NavxIdDecl, MenuItemRecord>()

    /**
     * Disposing on destroy ends all subscriptions added to the CompositeDisposable shared with
     * navAdapter.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                disposable.dispose()
            }
        })
    }

    /**
     * Adds each record in exactly one form, chosen by priority: embedded widget, then content,
     * then icon button, then a plain item. Each early return stops at the first configuration that
     * is set.
     */
    private fun addAdapterItem(menuItemRecord: MenuItemRecord) {
        menuItemRecord.configuration.embeddedWidget?.let { embeddedWidgetConfiguration ->
            navAdapter.add(
                menuItemRecord.item,
                embeddedWidgetConfiguration,
            )

            return
        }

        menuItemRecord.configuration.content?.let { contentConfiguration ->
            navAdapter.add(
                menuItemRecord.item,
                null,
                contentConfiguration,
                menuItemRecord.configuration.parent,
                menuItemRecord.configuration.alignmentItem,
            )

            return
        }

        menuItemRecord.configuration.iconButton?.let { buttonConfiguration ->
            navAdapter.add(
                menuItemRecord.item,
                buttonConfiguration,
                null,
                menuItemRecord.configuration.parent,
                menuItemRecord.configuration.alignmentItem,
            )

            return
        }

        // Used only when none of the three configurations is set.
        navAdapter.add(
            menuItemRecord.item,
            menuItemRecord.configuration.parent,
            menuItemRecord.configuration.alignmentItem,
        )
    }

    override fun attachTo(view: NavigationView) {
        view.setAdapter(navAdapter, lifecycleOwner)
    }

    override fun getItem(id: NavxIdDecl): MenuItemRecord? {
        // A MissingNavxId is first matched against each record's persistent unique identifier,
        // with a direct key lookup as the fallback. A record is found even when its key differs,
        // as long as its persistent id equals itemId.
        return if (id is MissingNavxId) {
            menuItems.values.firstOrNull { it.persistentUniqueIdentifier == id.itemId }
                ?: menuItems[id]
        } else {
            menuItems[id]
        }
    }

    /**
     * Returns the map's live values view, so later update calls change what the caller sees.
     */
    override fun getItems(): Collection<MenuItemRecord> {
        return menuItems.values
    }

    override fun select(item: NavigationItem) {
        navAdapter.setSelected(item)
    }

    override fun setNavigationEventsObserver(obsever: Observer<NavigationEvent<NavigationItem>>) {
        // Observation is bound to lifecycleOwner, so events stop reaching the observer once that
        // owner is destroyed.
        navAdapter.navigationEvents.observe(lifecycleOwner, obsever)
    }

    /**
     * Known ids are removed from menuItems so they are kept, and new ids are added to the adapter.
     * With old {A, B} and new [B, C], B leaves the map, C is added, and A stays in the map.
     */
    override fun update(items: List<MenuItemRecord>) {
        // обновим список новыми значениями и актуализируем список адаптера
        items.forEach { item ->
            if (menuItems.containsKey(item.navxIdentifier)) {
                menuItems.remove(item.navxIdentifier)
            } else {
                addAdapterItem(menuItemRecord = item)
            }
        }
        // Only records missing from the new list remain in the map, so their items are removed
        // from the adapter.
        menuItems.values.forEach { navAdapter.remove(it.item) }
        menuItems.clear()
        items.forEach { menuItems[it.navxIdentifier] = it }
        // The debug hook and the adapter both receive the new order as persistent unique
        // identifiers in list order.
        navigationDebug?.onReorderItems(
            items.map { record -> record.persistentUniqueIdentifier }
        )
        navAdapter.reorder(
            items.map { record -> record.persistentUniqueIdentifier }
        )
    }

    override fun updateCounters(counters: Map<String, NavigationCounters?>) {
        navAdapter.updateCounters(counters)
    }
}
