/*
 * Renders the main screen model into the navigation menu by comparing each new model with the last
 * one it rendered and pushing only the changed parts to the adapter, menu controller, addons
 * runtime and selection controller. Inside render, the menu is updated first, then header, item
 * visibility, accordion lock and finally selection, so later steps read items from an adapter that
 * already holds the new list. User clicks come back as events through a listener registered at
 * construction. The only effect handled closes the side menu when it is open.
 */
package ru.gardetra.sbis.main_screen.widget.ui.view

import androidx.lifecycle.SavedStateHandle
import androidx.tracing.Trace

import com.arkivanov.mvikotlin.core.view.BaseMviView

import ru.gardetra.sbis.main_screen.widget.data.SelectionData
import ru.gardetra.sbis.main_screen.widget.data.contract.StateRestorationChecker
import ru.gardetra.sbis.main_screen.widget.data.menu.MenuItemRecord
import ru.gardetra.sbis.main_screen.widget.presentation.ActiveContentControllerLifecycleDelegate
import ru.gardetra.sbis.main_screen.widget.presentation.contract.AddonsRuntime
import ru.gardetra.sbis.main_screen.widget.presentation.contract.NavigationViewCountersUpdater
import ru.gardetra.sbis.main_screen.widget.presentation.contract.SelectionController
import ru.gardetra.sbis.main_screen.widget.ui.contract.NavigationMenuAdapter
import ru.gardetra.sbis.main_screen.widget.ui.contract.NavigationMenuController
import ru.gardetra.sbis.main_screen.widget.ui.contract.SideMenuController
import ru.gardetra.sbis.main_screen.widget.ui.listener.NavigationItemSelectedListener
import ru.gardetra.sbis.main_screen.widget.util.logMainScreen
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebug
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Prefix for every trace section name in this view, for example
 * "MAIN_SCREEN_MainScreenView#render".
 */
private const val LABEL_VIEW: String = "MainScreenView"

internal class MainScreenViewImpl(
    private val selectionController: SelectionController,
    private val adapter: NavigationMenuAdapter,
    private val navigationMenuController: NavigationMenuController,
    private val addonsRuntime: AddonsRuntime,
    private val activeContentControllerLifecycleDelegate: ActiveContentControllerLifecycleDelegate,
    private val countersUpdater: NavigationViewCountersUpdater,
    private val stateHandle: SavedStateHandle,
    private val stateRestorationChecker: StateRestorationChecker,
    private val sideMenuController: SideMenuController?,
    private val navigationDebug: NavigationDebug?
) : BaseMviView<MainScreenView.Model, MainScreenView.Event>(), MainScreenView {

    /**
     * Last rendered model, null before the first render, so on the first render every section
     * counts as changed. When the selected item is missing, it holds the new model with the
     * previous selection instead.
     */
    private var oldModel: MainScreenView.Model? = null

    init {
        // Registered once at construction, so clicks are dispatched as events from the very first
        // render onward.
        configureItemSelectionListener()
    }

    override fun render(model: MainScreenView.Model) {
        Trace.beginSection("MAIN_SCREEN_$LABEL_VIEW#render")
        try {
            logMainScreen().d("Render $model")

            // Обновляем UI меню, если изменились пункты
            if (model.menuItems != oldModel?.menuItems) {
                // On the first render menuItems differs from null, so the adapter is always filled
                // before any visibility or selection lookup below.
                updateMenu(model.menuItems)
                // Maps each item's navx id to its visibility source. If two records share an id,
                // associate keeps the last one.
                val activeTabsUpdateEvent = MainScreenView.Event.OnItemVisibilityProvidersChanged(
                    model.menuItems.associate { record ->
                        record.navxIdentifier to record.configuration.visibilitySource
                    }
                )
                dispatch(activeTabsUpdateEvent)
            }

            // Обновляем видимость заголовка навигации
            if (oldModel == null || model.isHeaderVisible != oldModel?.isHeaderVisible) {
                navigationMenuController.setHeaderVisible(model.isHeaderVisible)
            }

            // Обновляем видимость пунктов
            if (model.menuItems != oldModel?.menuItems || model.itemsVisibility != oldModel?.itemsVisibility) {
                updateActiveAddons(model.itemsVisibility)
                adapter.getItems().forEach { itemRecord ->
                    val itemId: NavxIdDecl = itemRecord.navxIdentifier
                    // An id absent from the visibility map counts as visible.
                    val isItemVisible = model.itemsVisibility[itemId] ?: true
                    // Both checks read the previous model, because oldModel is reassigned only at
                    // the end of render.
                    val menuContainsItem = oldModel?.menuItems?.any { it.navxIdentifier == itemId } ?: false
                    val visibilityHasntChanged = isItemVisible == oldModel?.itemsVisibility?.get(itemId)
                    // An item is re-applied when it was not in the previous menu or its flag
                    // differs. For example, an existing item whose id was absent from the old map
                    // (null) and is now true gives true != null, so it is applied.
                    val needUpdateItemVisibility = !menuContainsItem || !visibilityHasntChanged
                    if (needUpdateItemVisibility) {
                        applyVisibility(itemRecord, isItemVisible)
                    }
                }
            }

            // Обновляем состояние блокировки аккордеона
            if (oldModel?.isAccordionLocked != model.isAccordionLocked) {
                navigationMenuController.setAccordionLocked(model.isAccordionLocked)
            }

            // Проверяем нужно ли обновить выделенный элемент
            val selectionChanged = model.selectionData != oldModel?.selectionData || model.selectionData.isActiveTabClicked
            if (selectionChanged) {
                // Looked up in the adapter that updateMenu may have just replaced above.
                val selectedItemRecord = model.selectionData.selectedItemId?.let(adapter::getItem)
                if (selectedItemRecord != null) {
                    updateSelection(
                        selectionData = model.selectionData,
                        record = selectedItemRecord,
                        // Определяем, что это первая вкладка, которую устанавливаем как активную.
                        isInitialSelection = oldModel?.selectionData?.selectedItemId == null
                    )
                } else if (model.selectionData.selectedItemId != null) {
                    logMainScreen().e(
                        "Cannot select item with id ${model.selectionData.selectedItemId}," +
                            " it is missing in navigation adapter"
                    )
                    // Если не нашли по id выбранный пункт, не обновляем данные оповыделенном пункте
                    val oldSelectionData = oldModel?.selectionData ?: SelectionData()
                    // The new menu and visibility are kept, but the old selection is stored, so
                    // the next render sees differing selectionData and retries the lookup. The
                    // finally block still closes the trace section.
                    oldModel = model.copy(selectionData = oldSelectionData)
                    return
                }
            }
            oldModel = model
        } finally {
            Trace.endSection()
        }
    }

    override fun effect(e: MainScreenView.Effect) {
        when (e) {
            MainScreenView.Effect.CloseNavMenu -> {
                // Without a side menu controller, the effect does nothing.
                val sideMenuController = sideMenuController ?: return
                if (sideMenuController.isOpen) {
                    sideMenuController.close()
                }
            }
        }
    }

    /**
     * Применяет видимость иконки и контента для [itemRecord].
     *
     * @param itemRecord  данные элемента меню, видимость которого нужно задать.
     * @param isVisible   признак видимости.
     */
    private fun applyVisibility(itemRecord: MenuItemRecord, isVisible: Boolean) {
        Trace.beginSection("MAIN_SCREEN_$LABEL_VIEW#applyVisibility")
        try {
            logMainScreen().i("Apply item visibility ${itemRecord.navxIdentifier}: $isVisible")

            // Optional debug hook, called before the controller changes.
            navigationDebug?.onItemVisibilityApplied(itemRecord, isVisible)

            with(navigationMenuController) {
                // An item shows in the side or bottom menu only if it is installed there and
                // visible. Header enabling and footer visibility follow the visibility flag alone.
                setVisibleInSideMenu(itemRecord.item, itemRecord.isInstalledInSideMenu && isVisible)
                setVisibleInBottomMenu(itemRecord.item, itemRecord.isInstalledInBottomMenu && isVisible)
                setHeaderEnabled(itemRecord.navxIdentifier, isVisible)
                setFooterVisible(itemRecord.navxIdentifier, isVisible)
            }
        } finally {
            Trace.endSection()
        }
    }

    /** Настраивает обработчик нажатий на пункты основного меню. */
    private fun configureItemSelectionListener() {
        navigationMenuController.setItemSelectionListener(object : NavigationItemSelectedListener {
            override fun onNavigationItemSelected(id: NavxIdDecl, isActiveTabClicked: Boolean, isSelectedByUser: Boolean) {
                // Each click becomes an event. render reacts only once a model carrying the new
                // selection arrives.
                dispatch(MainScreenView.Event.OnMenuSelectionChanged(id, isActiveTabClicked, isSelectedByUser))
            }
        })
    }

    /** В функции проверяем что [stateHandle] не создан заново. */
    private fun isRestored(): Boolean = stateRestorationChecker.isStateRestored(stateHandle)

    private fun updateActiveAddons(itemsVisibility: Map<NavxIdDecl, Boolean>) {
        Trace.beginSection("MAIN_SCREEN_$LABEL_VIEW#updateActiveAddons")
        try {
            // Receives the whole adapter list, not only the changed items, together with the
            // visibility map, where missing ids mean visible in render.
            addonsRuntime.updateActiveAddons(adapter.getItems(), itemsVisibility)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * @see MainScreenView.Model.menuItems
     */
    private fun updateMenu(items: List<MenuItemRecord>) {
        Trace.beginSection("MAIN_SCREEN_$LABEL_VIEW#updateMenu")
        try {
            logMainScreen().i("Update menu ${items.map(MenuItemRecord::navxIdentifier)}")
            // Each nested beginSection is closed in its own finally, so trace sections stay
            // balanced even when a step throws.
            Trace.beginSection("MAIN_SCREEN_$LABEL_VIEW#updateAdapter")
            try {
                adapter.update(items)
            } finally {
                Trace.endSection()
            }
            Trace.beginSection("MAIN_SCREEN_$LABEL_VIEW#updateCounters")
            try {
                // Runs after adapter.update, so counters are refreshed against the new item list.
                countersUpdater.updateCounters()
            } finally {
                Trace.endSection()
            }
            Trace.beginSection("MAIN_SCREEN_$LABEL_VIEW#updateNavAppearance")
            try {
                items.forEach { record ->
                    navigationMenuController.updateItemAppearance(
                        record.item, record.serviceLabel, record.serviceIcon
                    )
                    // Runs once per record, after its label and icon are set.
                    navigationMenuController.updateItemContentDescription(record.item)
                }
                // Configured from the whole list after the per-item appearance updates.
                navigationMenuController.configureFooter(items)
            } finally {
                Trace.endSection()
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Обновляет UI, если менняется состояние выделения пунктов основного меню.
     *
     * @param record данные пункта основного меню.
     * @param selectionData данные о выделении
     * @param isInitialSelection признак первого выделения пункта в меню, который только появилось.
     */
    private fun updateSelection(
        selectionData: SelectionData,
        record: MenuItemRecord,
        isInitialSelection: Boolean
    ) {
        Trace.beginSection("MAIN_SCREEN_$LABEL_VIEW#updateSelection")
        try {
            logMainScreen().i("Update selection $selectionData")

            // isRestored() is evaluated on every selection, so the controller learns whether the
            // saved state was recreated or restored.
            selectionController.select(
                record,
                selectionData.entryPoint,
                isRestored(),
                selectionData.isActiveTabClicked,
                selectionData.selectedTabId
            )

            // Clicking the already active tab skips attaching content to the lifecycle. Only real
            // tab switches attach it.
            if (!selectionData.isActiveTabClicked) {
                activeContentControllerLifecycleDelegate.attachToLifecycle(record)
            }

            // Если вкладка не подсвечена или это первое выделение - выделяем пункт в адаптере
            if (!selectionData.isHighlighted || isInitialSelection) {
                adapter.select(record.item)
            }
        } finally {
            Trace.endSection()
        }
    }
}
