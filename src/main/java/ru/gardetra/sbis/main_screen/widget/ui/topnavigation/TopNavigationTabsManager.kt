package ru.gardetra.sbis.main_screen.widget.ui.topnavigation

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentManager
import androidx.tracing.Trace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.gardetra.sbis.main_screen.widget.data.NavigationData
import ru.gardetra.sbis.main_screen.widget.data.contract.SelectedItemRepository
import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor
import ru.gardetra.sbis.main_screen.widget.presentation.contract.SelectionController
import ru.gardetra.sbis.main_screen.widget.util.NavigationPageStatistics
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleData
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import ru.gardetra.sbis.toolbox_decl.toolbar.ToolbarTabsController
import timber.log.Timber

/**
 * Синхронизибует текущие табы первого уровня, а также управляет навигацией между ними.
 * Ответственность: управление навигацией между табами.
 *
 * @property toolbarTabsController контроллер табов на тулбаре
 * @property selectionController контроллер выбора элементов карты
 * @property selectedItemRepository репозиторий выбранных табов
 * @property fragmentManager менеджер к фрагментам
 * @property navigationInteractor интерактор навигации
 * @property navigationPageStatistics трейсы для статистики открытия страниц
 */
internal class TopNavigationTabsManager(
    private val toolbarTabsController: ToolbarTabsController?,
    private val selectionController: SelectionController,
    private val selectedItemRepository: SelectedItemRepository,
    private val fragmentManager: FragmentManager,
    private val navigationInteractor: NavigationInteractor,
    private val navigationPageStatistics: NavigationPageStatistics,
    private val scope: CoroutineScope
) {

    private var activeTabNavxId: NavxIdDecl? = null

    /**
     * Uses the main looper, so the timeout runs endTrace on the main thread.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    init {
        // Collection starts in the constructor, so updateAvailableTabs can run before setup().
        observeAvailableTabs()
    }

    /**
     * Инициализирует дефолтное повеедение
     */
    fun setup() {
        // сбрасываем выбранный таб перед подпиской на выбор табов
        toolbarTabsController?.setSelectedTabValue(null)
        // filterNotNull drops the null written just above, so it never reaches onTabSelected.
        observeSelectedTab(scope) { selectedTabNavxId ->
            onTabSelected(selectedTabNavxId)
        }
    }

    /**
     * Подписывается на доступные табы.
     */
    private fun observeAvailableTabs() {
        scope.launch {
            navigationInteractor.observeAvailableNavigation().collect { navigationData ->
                updateAvailableTabs(navigationData)
            }
        }
    }

    /**
     * Подписывается на выбранный таб.
     */
    private fun observeSelectedTab(scope: CoroutineScope, onTabSelected: (NavxIdDecl) -> Unit) {
        scope.launch {
            // Without a controller the flow is null and the coroutine finishes at once.
            toolbarTabsController?.tabSelectionFlow?.filterNotNull()?.collect { navxId ->
                onTabSelected(navxId)
            }
        }
    }

    /**
     * Обрабатывает событие выбора таба.
     */
    internal fun onTabSelected(navxId: NavxIdDecl) {
        val activeElementNavxId = selectionController.getActiveItemRecord()?.navxIdentifier
        // переход на подэкран выполняется, только пока стейт фрагментов не сохранен
        val canNavigate = !fragmentManager.isStateSaved
        val nextSelectedNavxId = navxId
        val previousSelectedNavxId = activeElementNavxId
        // Nothing happens once the fragment state is saved. Otherwise the target must be a child
        // of the active item, or the hierarchy must be unknown.
        if (canNavigate && (previousSelectedNavxId?.hasChild(nextSelectedNavxId) == true ||
                navigationInteractor.isHierarchyUnknown() ||
                navigationInteractor.isChild(nextSelectedNavxId, previousSelectedNavxId))) {
            // при переходе на таб трекаем открытие контента,
            // кроме первого открытия восстановленного таба
            val isFirstTrace = activeTabNavxId == null && navxId == selectedItemRepository.restoreSelectedTab()
            if (!isFirstTrace) {
                // ids must not be empty, or first() throws.
                val valueToTrack = nextSelectedNavxId.ids.first()
                sendTabOpeningStatistics(valueToTrack)
            }

            Timber.d("Select sub screen $nextSelectedNavxId")
            selectionController.selectSubScreen(nextSelectedNavxId)

            setActiveTabNavxId(nextSelectedNavxId)
        }
    }

    /**
     * Посылает статистику по открытием подэрана.
     */
    private fun sendTabOpeningStatistics(navxId: String) {
        // The same Runnable instance is posted with the delay and passed to removeCallbacks, so
        // the timeout can only be cancelled through this reference.
        val runnable = Runnable { navigationPageStatistics.endTrace(navxId) }

        val fragment = fragmentManager.fragments.firstOrNull()

        // если есть фрагмент, трейс завершается после ближайшей отрисовки его view,
        // иначе - по таймауту.
        val view = fragment?.view

        if (view != null) {
            lateinit var attachListener: View.OnAttachStateChangeListener
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // удаление листенера сразу, т.к. нам не нужно дублирование закрытий.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    view.removeOnAttachStateChangeListener(attachListener)
                    // и тут же запускаем завершение трейса.
                    runnable.run()
                    // + удаляем ранее запланированное завершение по таймауту.
                    this@TopNavigationTabsManager.handler.removeCallbacks(runnable)
                }
            }

            // установка листенера, чтобы отловить завершение отрисовки корневого лейаута фрагмента.
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)

            // при отсоединении view от окна листенеры необходимо очистить
            attachListener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Nothing to do
                }

                // Detaching drops only the layout listener, so the posted timeout still ends the
                // trace.
                override fun onViewDetachedFromWindow(v: View) {
                    view.removeOnAttachStateChangeListener(this)
                    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            }
            view.addOnAttachStateChangeListener(attachListener)
        }
        // The trace is started after the layout listener is registered but before the timeout is
        // posted. The listener only fires on a later layout pass, so it cannot end the trace
        // before this start.
        navigationPageStatistics.startOrOverrideTrace(navxId)
        // если layout-листенер не отловил завершения отрисовки,
        // завершаем трейс после TIMEOUT
        handler.postDelayed(runnable, TAB_STATISTICS_TIMEOUT_MS)
    }

    private fun setActiveTabNavxId(value: NavxIdDecl?) {
        activeTabNavxId = value
        if (value != null) {
            // Without a controller, the tab is always saved.
            val isSavingEnabled = toolbarTabsController?.isTabSavingEnabled(value) ?: true
            if (isSavingEnabled) {
                selectedItemRepository.saveSelectedTab(value)
            }
        }
    }

    /**
     * Обрабатывает обновление доступных табов.
     */
    internal fun updateAvailableTabs(navigationData: NavigationData): Unit? {
        Trace.beginSection("MAIN_SCREEN_TopNavigationTabsManager#updateAvailableTabs")
        // Returns null when there is no controller. The finally block closes the trace section
        // even if updateTabs throws.
        return try {
            toolbarTabsController?.updateTabs(
                navigationData.availableTabs,
                navigationData.availableTopLevelItems.map { NavigationItemTitleData(it.title, it.navxId) },
            )
        } finally {
            Trace.endSection()
        }
    }

}

/**
 * Fallback delay before the trace ends when no layout pass is observed.
 */
private const val TAB_STATISTICS_TIMEOUT_MS = 800L
