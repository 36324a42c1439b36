/*
 * Connects the side and bottom navigation views of a NavigationMenu to the adapter and passes
 * their navigation events, after debouncing, to the registered selection listener. It also exposes
 * commands for item visibility, icons, labels, header, footer and drawer lock. Construction does
 * three things in order: it starts building item view pools on an IO coroutine, configures the
 * menu, and registers a lifecycle observer. On destroy, that observer removes the drawer listener,
 * disposes the event observer and cancels the coroutine scope. The selection listener can be set
 * at any time after construction, and events that arrive before it is set are dropped.
 */
package ru.gardetra.sbis.main_screen.widget.ui

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.tracing.Trace

import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Consumer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.navigation.util.ControllerNavIcon
import ru.gardetra.sbis.design.navigation.view.DebouncedObserver
import ru.gardetra.sbis.design.navigation.view.model.ItemSelected
import ru.gardetra.sbis.design.navigation.view.model.ItemSelectedByUser
import ru.gardetra.sbis.design.navigation.view.model.NavigationEvent
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.model.SelectedSameItem
import ru.gardetra.sbis.design.navigation.view.view.NavigationView
import ru.gardetra.sbis.design.navigation.view.view.util.MenuItemNavigationFooterBindingDelegate
import ru.gardetra.sbis.main_screen.widget.data.menu.MenuItemRecord
import ru.gardetra.sbis.main_screen.widget.ui.contract.NavigationMenuAdapter
import ru.gardetra.sbis.main_screen.widget.ui.contract.NavigationMenuController
import ru.gardetra.sbis.main_screen.widget.ui.listener.NavigationItemSelectedListener
import ru.gardetra.sbis.main_screen.widget.ui.listener.SelectionProcessErrorListener
import ru.gardetra.sbis.main_screen.widget.util.logMainScreen
import ru.gardetra.sbis.main_screen.widget.util.NavigationPageStatistics
import ru.gardetra.sbis.main_screen.widget.view.DrawerMenuListener
import ru.gardetra.sbis.main_screen.widget.view.MenuItemSelectionConsumer
import ru.gardetra.sbis.main_screen_decl.env.NavigationMenu
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Debounce interval given to DebouncedObserver for navigation events.
 */
private const val FRAGMENT_SHOWING_TIME_INTERVAL_LONG = 300L

/**
 * Реализация [NavigationMenuController].
 */
internal class NavigationMenuControllerImpl(
    private val menu: NavigationMenu<*>,
    private val menuAdapter: NavigationMenuAdapter,
    private val lifecycleOwner: LifecycleOwner,
    /** Отслеживание статистики переходов с вкладки меню. */
    private val navigationPageStatistics: NavigationPageStatistics,
    private val selectionProcessErrorListener: SelectionProcessErrorListener,
    private val drawerMenuListener: DrawerMenuListener
) : NavigationMenuController {

    /**
     * Keeps the listener added in configureMenu so that reset removes the same instance; it is set
     * whenever a side menu exists.
     */
    private var drawerListener: DrawerLayout.DrawerListener? = null
    /**
     * Stays null until setItemSelectionListener is called, and the event handler skips events
     * while it is null.
     */
    private var itemSelectionListener: NavigationItemSelectedListener? = null
    /**
     * SerialDisposable disposes the previous observer when a new one is set, and set(null) in
     * reset disposes the current one.
     */
    private val disposable = SerialDisposable()

    /**
     * Used only to prepare item view pools; reset cancels it, after which it cannot launch new
     * work.
     */
    private var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * View pool preparation is only launched here, so it runs alongside configureMenu rather than
     * before it.
     */
    init {
        preCreateNavigationItemViews()
        configureMenu(menu)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                reset()
            }
        })
    }

    private fun configureMenu(menu: NavigationMenu<*>) {
        // try/finally ensures endSection runs even if attaching views or building the observer
        // throws.
        Trace.beginSection("MAIN_SCREEN_NavigationMenuController#configureMenu")
        try {
            val sideMenu = menu.sideMenu
            sideMenu?.navView?.also { menuAdapter.attachTo(it) }

            val bottomMenu = menu.bottomMenu
            bottomMenu?.navView?.also { menuAdapter.attachTo(it) }
            // Если есть ссылка на боковое меню, а значит на какие-то
            // компоненты (drawerLayout, ...) которые сейчас используются,
            // надо в нижнем меню подписаться на их открытие/закрытие
            bottomMenu?.apply { sideMenu?.also { navView.bindToNavigationDrawer(it.drawerLayout) } }

            // для контроля открытия/закрытия бокового меню
            sideMenu?.apply {
                // The same drawerMenuListener is stored in drawerListener so that reset can remove
                // it.
                drawerLayout.addDrawerListener(drawerMenuListener)
                drawerListener = drawerMenuListener
            }

            // ItemSelected and ItemSelectedByUser start a statistics trace and report
            // isItemReselected = false; SelectedSameItem skips statistics and reports true; any
            // other event maps to null and is ignored. For example, a user tapping the already
            // selected tab gives onNavigationItemSelected(navxId, true, false).
            val handler: (NavigationEvent<out NavigationItem>) -> Unit = { event ->
                var isItemReselected = false
                val item = when (event) {
                    is ItemSelected -> {
                        registerItemSelectionForStatistics(event.selectedItem)
                        event.selectedItem
                    }
                    is ItemSelectedByUser -> {
                        registerItemSelectionForStatistics(event.selectedItem)
                        event.selectedItem
                    }
                    is SelectedSameItem -> {
                        isItemReselected = true
                        event.selectedItem
                    }
                    else -> null
                }

                item?.also { navItem ->
                    itemSelectionListener?.also {
                        // This is true only for ItemSelectedByUser, so a reselection through
                        // SelectedSameItem reports false here.
                        val isUserSelection = event is ItemSelectedByUser
                        it.onNavigationItemSelected(navItem.navxId, isItemReselected, isUserSelection)
                    }
                }
            }

            // When a side menu exists, the handler is wrapped in MenuItemSelectionConsumer;
            // otherwise a plain Consumer calls the handler directly.
            val consumer = sideMenu?.let {
                @Suppress("UNCHECKED_CAST")
                MenuItemSelectionConsumer(handler) as Consumer<NavigationEvent<out NavigationItem>>
            } ?: Consumer { handler(it) }

            // On error, the error listener is notified first and then the throwable goes to
            // safeThrow.
            DebouncedObserver(
                onNext = consumer,
                interval = FRAGMENT_SHOWING_TIME_INTERVAL_LONG,
                onError = {
                    selectionProcessErrorListener.onSelectionProcessError()
                    it.safeThrow()
                }
            ).also { observer ->
                disposable.set(observer)
                // The adapter receives the same observer that the disposable holds, so disposing
                // it in reset also stops event delivery from the adapter.
                menuAdapter.setNavigationEventsObserver(observer)
            }
        } finally {
            Trace.endSection()
        }
    }

    private fun preCreateNavigationItemViews() {
        // Runs on Dispatchers.IO, preparing the side menu pool and then the bottom menu pool in
        // sequence.
        coroutineScope.launch {
            menu.sideMenu?.navView?.prepareItemsViewPool()
            menu.bottomMenu?.navView?.prepareItemsViewPool()
        }
    }

    private fun registerItemSelectionForStatistics(item: NavigationItem) {
        // The first id of the item's navxId serves as the page key for the statistics trace.
        val pageIdentifier =  item.navxId.ids.first()
        navigationPageStatistics.startTrace(pageIdentifier)
    }

    private fun reset() {
        menu.sideMenu?.apply {
            // Removes the listener that configureMenu registered on this same drawerLayout.
            drawerLayout.removeDrawerListener(requireNotNull(drawerListener))
            drawerListener = null
        }
        disposable.set(null)
        coroutineScope.cancel()
    }

    private fun setItemVisibility(
        navView: NavigationView,
        item: NavigationItem,
        isVisible: Boolean
    ) {
        // Shared by setVisibleInBottomMenu and setVisibleInSideMenu, so each menu is toggled
        // independently.
        if (isVisible) {
            navView.showItem(item)
        } else {
            navView.hideItem(item)
        }
    }

    private fun updateItemIcon(item: NavigationItem, icon: ControllerNavIcon) {
        // Applies to whichever of the side and bottom views exist; an absent menu is skipped.
        menu.sideMenu?.navView?.changeItemIcon(item, icon)
        menu.bottomMenu?.navView?.changeItemIcon(item, icon)
    }

    private fun updateItemLabel(item: NavigationItem, label: NavigationItemLabel) {
        menu.sideMenu?.navView?.changeItemLabel(item, label)
        menu.bottomMenu?.navView?.changeItemLabel(item, label)
    }

    override fun configureFooter(items: List<MenuItemRecord>) {
        menu.sideMenu?.apply {
            // Each missing step returns silently: no footer id, no record with that id, or a
            // record without an item.
            val accordeonFooterNavxId = footerNavxId ?: return
            val footerRecord = items.firstOrNull { it.navxIdentifier == accordeonFooterNavxId } ?: return
            val navigationFooter = footerRecord.item ?: return
            val navigationFooterDelegate = MenuItemNavigationFooterBindingDelegate(navigationFooter)
            navView.configureFooter(navigationFooterDelegate, lifecycleOwner)
        }
    }

    override fun setAccordionLocked(isLocked: Boolean) {
        menu.sideMenu?.drawerLayout?.apply {
            val drawerState: Int
            if (isLocked) {
                // LOCK_MODE_LOCKED_CLOSED keeps the drawer closed and stops the user from opening
                // it; LOCK_MODE_UNLOCKED restores normal behaviour.
                drawerState = DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                logMainScreen().d("Accordion locked")
            } else {
                drawerState = DrawerLayout.LOCK_MODE_UNLOCKED
                logMainScreen().d("Accordion unlocked")
            }
            setDrawerLockMode(drawerState)
        }
    }

    override fun setFooterVisible(navxId: NavxIdDecl, isVisible: Boolean) {
        // Does nothing unless the side menu footer carries the given navxId.
        menu.sideMenu?.footer?.takeIf { it.navxIdentifier == navxId }?.setVisible(isVisible)
    }

    override fun setHeaderEnabled(navxId: NavxIdDecl, isEnabled: Boolean) {
        menu.sideMenu?.header?.takeIf { it.navxIdentifier == navxId }?.apply {
            setEnabled(isEnabled)
            // The header counter is shown only while the header is enabled.
            setHeaderCounterVisibility(isEnabled)
        }
    }

    override fun setHeaderVisible(isVisible: Boolean) {
        menu.sideMenu?.header?.setVisible(isVisible)
    }

    override fun setItemSelectionListener(listener: NavigationItemSelectedListener) {
        itemSelectionListener = listener
    }

    override fun setVisibleInBottomMenu(item: NavigationItem, isVisible: Boolean) {
        menu.bottomMenu?.navView?.apply { setItemVisibility(this, item, isVisible) }
    }

    override fun setVisibleInSideMenu(item: NavigationItem, isVisible: Boolean) {
        menu.sideMenu?.navView?.apply { setItemVisibility(this, item, isVisible) }
    }

    override fun updateItemAppearance(item: NavigationItem,
                                      label: NavigationItemLabel?,
                                      icon: ControllerNavIcon?) {
        // A null label or icon leaves that part of the item unchanged.
        label?.also { updateItemLabel(item, it) }
        icon?.also { updateItemIcon(item, it) }
    }

    override fun updateItemContentDescription(item: NavigationItem) {
        // Only the bottom menu gets a content description, built from the first id of the item's
        // navxId.
        menu.bottomMenu?.navView?.setItemContentDescription(item, item.navxId.ids.first())
    }
}
