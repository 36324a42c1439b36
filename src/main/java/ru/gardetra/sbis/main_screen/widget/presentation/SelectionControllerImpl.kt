/*
 * Keeps the active menu item and routes every selection request to that item's addon. Choosing the
 * item that is already active makes its addon reselect, traverse back to root or update, depending
 * on the entry point. Choosing a different item persists it as active and then either restores its
 * content or runs a fragment transaction. In that transaction the previous addon deselects and the
 * new one selects, and after the commit the code reports completion, ends the statistics trace and
 * sets the toolbar tab. The selectionInProgress flag stops one locked block from starting inside
 * another, and resetSelectionProcess clears it. selectSubScreen forwards to the active record's
 * addon.
 */
package ru.gardetra.sbis.main_screen.widget.presentation

import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import ru.gardetra.sbis.main_screen.widget.data.contract.SelectedItemRepository
import ru.gardetra.sbis.main_screen.widget.data.menu.MenuItemRecord
import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor
import ru.gardetra.sbis.main_screen.widget.presentation.contract.SelectionController
import ru.gardetra.sbis.main_screen.widget.ui.TransactionStrategy
import ru.gardetra.sbis.main_screen.widget.ui.contract.FragmentContentManager
import ru.gardetra.sbis.main_screen.widget.ui.contract.NavxContentDisplayEventReporter
import ru.gardetra.sbis.main_screen.widget.ui.contract.ScrollController
import ru.gardetra.sbis.main_screen.widget.ui.contract.SideMenuController
import ru.gardetra.sbis.main_screen.widget.util.NavigationPageStatistics
import ru.gardetra.sbis.main_screen.widget.util.logMainScreen
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.display_status.ContentDisplayStatusEvent
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import ru.gardetra.sbis.toolbox_decl.toolbar.ToolbarTabsController
import timber.log.Timber

/**
 * Реализация [SelectionController].
 */
internal class SelectionControllerImpl(
    private val navigationPageStatistics: NavigationPageStatistics,
    private val selectedItemRepository: SelectedItemRepository,
    private val sideMenuController: SideMenuController?,
    private val contentContainer: ContentContainer,
    private val mainScreenComponent: Lazy<ConfigurableMainScreen>,
    private val tabsController: ToolbarTabsController?,
    private val navigationInteractor: NavigationInteractor,
    private val scrollController: ScrollController,
    private val fragmentContentManager: FragmentContentManager,
    private val stateHandle: SavedStateHandle,
    private val contentDisplayEventReporter: NavxContentDisplayEventReporter?,
) : SelectionController {

    /**
     * Активный элемент - элемент, выбранный последним.
     */
    private var activeItemRecord: MenuItemRecord? = null

    /**
     * Точка входа, используемая при выборе подэкрана. После использования сбрасывается.
     */
    private var lastEntryPoint: ContentController.EntryPoint? = null

    /**
     * Флаг, указывающий что смена активного контента еще не завершена.
     */
    private var selectionInProgress = false

    /**
     * Throws IllegalArgumentException from require, so a selection started from inside a running
     * locked block fails instead of interleaving with it.
     */
    private fun ensureNonLockingSelection() {
        require(!selectionInProgress) { "Нельзя выбирать элемент в процессе совершения транзакции" }
    }

    /**
     * Получает текущий главный экран.
     */
    private fun getMainScreen() = mainScreenComponent.get()

    /**
     * Получает аддон (обработчик) для заданной записи навигационного элемента.
     */
    private fun MenuItemRecord.requireAddon(): MainScreenAddon {
        // Throws IllegalStateException for a record without an addon, so neither select nor
        // selectSubScreen can proceed for such an item.
        return addon ?: error("Не зарегистрирован обработчик (addon) элемента ${item.navxId}")
    }

    // выполняет block, запрещая выбор элементов на время его выполнения
    private fun runWithLockingSelectionFromChanges(block: () -> Unit) {
        // The check runs before the flag is set, so a nested call throws before it can touch the
        // flag.
        ensureNonLockingSelection()
        selectionInProgress = true
        block()
        // Reached only when block returns normally; if block throws, the flag stays true until
        // resetSelectionProcess clears it.
        selectionInProgress = false
    }

    /**
     * Updates the in-memory active record and stores its navx id through the repository into
     * stateHandle.
     */
    private fun setActiveItemRecord(value: MenuItemRecord) {
        activeItemRecord = value
        val navxId = value.item.navxId
        // first() throws NoSuchElementException if the id list is empty.
        Timber.d("Set selected item ${navxId.ids.first()})")
        selectedItemRepository.saveSelectedItem(stateHandle, navxId)
    }

    override fun getActiveItemRecord(): MenuItemRecord? = activeItemRecord

    /**
     * Clears the lock without running anything, which lets selection resume after a locked block
     * ended without clearing the flag itself.
     */
    override fun resetSelectionProcess() {
        selectionInProgress = false
    }

    /**
     * Two paths: an id equal to the active one updates the current content in place, and any other
     * id switches the active record and swaps the content.
     */
    override fun select(
        record: MenuItemRecord,
        entryPoint: ContentController.EntryPoint,
        isRestored: Boolean,
        isActiveTabClicked: Boolean,
        selectedTabId: NavxIdDecl?
    ) {
        val item = record.item
        val addon = record.requireAddon()

        logMainScreen().d("Select item ${item.navxId}")

        val navxId = item.navxId
        // With no active record the right side is null, so the very first selection always takes
        // the switching branch.
        if (navxId == this.activeItemRecord?.navxIdentifier) {

            // если текущий выбранный элемент повторно выбран во время смены активного - игнорируем клик
            if (selectionInProgress) {
                return
            }

            if (entryPoint is ContentController.MenuClick) {
                runWithLockingSelectionFromChanges {
                    addon.reselect(item, entryPoint, getMainScreen(), contentContainer)
                }
            } else if (entryPoint is ContentController.ResetToRoot) {
                // Passes the same item as both the new and the old selection, so the addon returns
                // to its root without a switch taking place.
                runWithLockingSelectionFromChanges {
                    addon.traverseBackToRoot(
                        selectionInfo = ContentController.SelectionInfo(
                            newSelectedItem = item,
                            oldSelectedItem = item,
                            entryPoint = entryPoint,
                            availableChildren = navigationInteractor.getAvailableChildren(item.navxId),
                            selectedChild = selectedTabId
                        ),
                        navigationItem = item,
                        mainScreen = getMainScreen(),
                        contentContainer = contentContainer,
                    )
                }
                // Opened after the lock is released, unlike the switching branch, where the menu
                // is opened inside it.
                sideMenuController?.open()
            } else {
                runWithLockingSelectionFromChanges {
                    addon.update(item, entryPoint, getMainScreen(), contentContainer)
                }
            }

            // колбэк вызывается при любой точке входа
            if (isActiveTabClicked) {
                addon.activeTabClicked(item, contentContainer)
            }
        } else {
            runWithLockingSelectionFromChanges {
                // Captured before setActiveItemRecord overwrites the field; it is the only
                // reference to the previous item's addon kept for deselect.
                val deselectedRecord = activeItemRecord
                setActiveItemRecord(record)
                contentDisplayEventReporter?.navxId = record.navxIdentifier
                // Restoration applies only when nothing was active yet and the caller marks the
                // selection as restored. The addon restores the content with no fragment
                // transaction, and no deselect or select call is made.
                if (deselectedRecord == null && isRestored) {
                    addon.restore(item, getMainScreen(), contentContainer)
                    if (entryPoint !is ContentController.MenuClick) {
                        // при восстановлении без активного контента обновим его для любой точки входа,
                        // кроме ручного клика
                        addon.update(item, entryPoint, getMainScreen(), contentContainer)
                    }
                    // Here the tab is applied at once, while in the transaction path it is applied
                    // only after the commit.
                    if (selectedTabId != null) {
                        tabsController?.setSelectedTabValue(selectedTabId)
                    }
                } else {
                    // A tab is cleared only when none is requested. A requested tab is set later,
                    // in afterCommitAction.
                    if (selectedTabId == null) {
                        tabsController?.setSelectedTabValue(null)
                    }
                    val selectionInfo = ContentController.SelectionInfo(
                        newSelectedItem = item,
                        oldSelectedItem = deselectedRecord?.item,
                        entryPoint = entryPoint,
                        availableChildren = navigationInteractor.getAvailableChildren(item.navxId)
                    )
                    // при событии смены навигации оверлей не удаляется
                    if (entryPoint !is ContentController.NavigationChangeEvent) {
                        fragmentContentManager.removeOverlayFragment(item.navxId)
                    }
                    fragmentContentManager.applyTransaction(
                        transactionStrategy = if (deselectedRecord == null) {
                            TransactionStrategy.ASYNC
                        } else {
                            TransactionStrategy.IMMEDIATE
                        },
                        configureTransaction = { fragmentTransaction ->
                            deselectedRecord?.run {
                                val previousAddon = requireAddon()
                                previousAddon.deselect(selectionInfo, getMainScreen(), contentContainer, fragmentTransaction)
                            }
                            scrollController.resetScrollState()
                            addon.select(selectionInfo, getMainScreen(), contentContainer, fragmentTransaction)
                        },
                        afterCommitAction = {
                            contentDisplayEventReporter?.reportContentDisplayEvent(ContentDisplayStatusEvent.TransactionCompleted)
                            if (navigationInteractor.hasChildren(item.navxId)) {
                                // Items with children postpone the end of the page trace, while
                                // leaf items end it at once.
                                navigationPageStatistics.endTracePostponed()
                            } else {
                                navigationPageStatistics.endTrace()
                            }
                            Timber.d("Show content of item ${item.persistentUniqueIdentifier}")
                            if (selectedTabId != null) {
                                tabsController?.setSelectedTabValue(selectedTabId)
                            }
                        }
                    )
                    // Opened inside the lock, after the transaction has been handed to
                    // fragmentContentManager.
                    if (entryPoint is ContentController.ResetToRoot) {
                        sideMenuController?.open()
                    }
                }
            }
            // Called on every switch, including restoration, but only after the lock is released,
            // so the addon may start another selection from this callback without require
            // throwing.
            addon.onSelectionFinished(mainScreenComponent.get())
        }
    }

    override fun selectSubScreen(id: NavxIdDecl) {
        // The stored entry point is used once and cleared; otherwise a new MenuClick is used. With
        // no active record, the call does nothing.
        val sourceOfSubScreenAppearance = lastEntryPoint?.also {
            lastEntryPoint = null
        } ?: ContentController.MenuClick()
        getActiveItemRecord()?.run {
            requireAddon().selectSubScreen(id, sourceOfSubScreenAppearance, getMainScreen(), contentContainer)
        }
    }
}
