/*
 * Implements the employees screen view on top of a view binding and a list view model. List,
 * folder-title, search-panel and event-bus signals become Event values sent through the events
 * dispatcher, while model changes go to a diff-based renderer. Widgets are reached only through
 * the nullable binding, so after onDestroy their lookups yield null. The init block wires
 * everything once, registering the dispatcher first. The host then calls setFilter, scrollToTop,
 * hideKeyboard and updatePriority.
 */
package ru.gardetra.sbis.employee.employee_register.features.content.ui.view

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.inputmethod.EditorInfo
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import io.reactivex.Observable
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud.ScrollManager
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.list_utils.util.RecyclerViewScrollTracer
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.PinnedHeaderViewHelper
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin
import ru.gardetra.sbis.employee.employee_register.R
import ru.gardetra.sbis.employee.employee_register.databinding.EmployeesFragmentBinding
import ru.gardetra.sbis.employee.employee_register.features.content.domain.models.EmployeesFilter
import ru.gardetra.sbis.employee.employee_register.features.filter.ui.FilterSettingsModel
import ru.gardetra.sbis.employee_common.utils.ViewEventsDispatcher
import ru.gardetra.sbis.employees.generated.HEmployeeFilter
import ru.gardetra.sbis.employees.generated.HViewEmployee
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mvp.search.behavior.DefaultSearchInputBehavior
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Bridges an RxJava Observable to a Flow; flowOn moves the upstream subscription and emissions
 * onto the given dispatcher, the main one by default, so the search-panel callbacks below run on
 * the UI thread.
 */
@ExcludeFromCoverageGenerated
private fun <T : Any> Observable<T>.asFlowOn(dispatcher: CoroutineDispatcher = Dispatchers.Main): Flow<T> =
        asFlow().flowOn(dispatcher)

/**
 * Реализация [EmployeesView].
 */
internal class EmployeesViewImpl(
    binding: EmployeesFragmentBinding,
    swipeBackLayout: SwipeBackLayout?,
    private val scope: CoroutineScope,
    private val lifecycleOwner: LifecycleOwner,
    private val listViewModel: ListComponentViewViewModel<
        ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
            HEmployeeFilter, HViewEmployee,
            PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
            ParcelableTuple1<UUID>>,
    private val eventBus: EventBus<Event>,
    private val scrollHelper: ScrollHelper,
    private val eventsDispatcher: ViewEventsDispatcher<EmployeesView.Model, Event> = ViewEventsDispatcher(),
    commands: DiffBuilder<EmployeesView.Model>.() -> Unit = diffCommands(binding)
) : BaseMviView<EmployeesView.Model, Event>(), EmployeesView {

    private var swipeBackLayout: SwipeBackLayout? = swipeBackLayout

    // Nulled in onDestroy, after which every widget getter below returns null.
    private var binding: EmployeesFragmentBinding? = binding
        private set

    private val appBar get() = binding?.employeeRegisterAppBar
    private val folderTitleView get() = binding?.employeeRegisterListFolderTitleLayout
    private val list get() = binding?.employeeRegisterList
    private val searchView get() = binding?.searchFilterPanel

    // Swipe-back starts disabled and is re-enabled only by the path observer. The dispatcher is
    // registered before any listener is attached.
    init {
        swipeBackLayout?.changeSwipeBackAvailability(false)
        eventsDispatcher.setDispatcher(this)
        initSearchView()
        initList()
        initFolderView()
    }

    override val renderer: ViewRenderer<EmployeesView.Model> = diff(commands)

    private fun initFolderView() {
        folderTitleView?.run {
            setOnClickListener { dispatchAndHideCursorFromSearch(Event.FolderTitleClick) }

            // As the app bar moves, the pinned-header helper reports an offset, which is applied
            // as the list's top margin.
            appBar?.addOnOffsetChangedListener(
                PinnedHeaderViewHelper(this, null, { offset -> list?.updateTopMargin(offset) }, null)
            )
        }
    }

    private fun initList() {
        initListView()
        initListComponent()
    }

    private fun initListComponent() {
        listViewModel.toolbarThrobberVisibility.observe(lifecycleOwner) {
            dispatch(Event.ChangeThrobberVisibility(it))
        }

        listViewModel.toolbarNoNetworkVisibility.observe(lifecycleOwner) {
            // The view model reports whether the no-network marker is shown, so the value is
            // inverted: true becomes ChangeNetworkAvailability(false).
            dispatch(Event.ChangeNetworkAvailability(!it))
        }

        listViewModel.onPath.observe(lifecycleOwner) { path ->
            dispatch(Event.FolderPathChanged(path))
            // Swipe-back is allowed only while the path list is non-empty; an empty path disables
            // it again.
            swipeBackLayout?.changeSwipeBackAvailability(path.isNotEmpty())
        }

        // Collects bus events for the life of scope, hiding the search cursor before each one is
        // dispatched.
        scope.launch {
            eventBus.events.collect { dispatchAndHideCursorFromSearch(it) }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListView() {
        val listComponentView = list ?: return

        // Requests a jump to position 0 on the next list update; the request is discarded if the
        // user scrolls first.
        listViewModel.scrollManager.requestJumpOnUpdate(
            ScrollManager.JumpRequest(
                discardPolicy = ScrollManager.DiscardPolicy.DISCARD_AFTER_USER_SCROLL
            ) { 0 }
        )

        listComponentView.bindViewModel(listViewModel)

        val detector = GestureDetector(
            listComponentView.context,
            EmployeesGestureListener(
                listComponentView.list,
                scrollHelper,
                ::hideCursorAndKeyboardIfTheyAreVisible,
                true
            )
        )

        listComponentView.list.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Positive dy is a scroll towards later items; only then is the keyboard
                    // hidden, while scrolling back leaves it open. The helper receives both the
                    // delta and the absolute offset.
                    if (dy > 0) hideCursorAndKeyboardIfTheyAreVisible()
                    scrollHelper.onScroll(dy, listComponentView.list.computeVerticalScrollOffset())
                }
            })
            addOnScrollListener(RecyclerViewScrollTracer("EmployeesView"))
            // The detector's result is returned, so when it reports the touch as handled the
            // list's own touch handling is skipped.
            setOnTouchListener { _, event ->
                detector.onTouchEvent(event)
            }
            navMenuPadding(true)
        }
    }

    private fun initSearchView() {
        // A fresh behavior wraps the search panel; each of its four streams is collected in scope
        // on the main dispatcher and stops when the scope is cancelled.
        searchView?.let(::DefaultSearchInputBehavior)?.run {
            filterClickObservable()
                .asFlowOn()
                .onEach { eventsDispatcher.dispatch(Event.FilterClick) }
                .launchIn(scope)
            searchQueryChangedObservable()
                .asFlowOn()
                .onEach { eventsDispatcher.dispatch(Event.SearchQueryChanged(it)) }
                .launchIn(scope)
            cancelSearchObservable()
                .asFlowOn()
                .onEach { setSearchText("") }
                .launchIn(scope)
            searchFieldEditorActionsObservable()
                .asFlowOn()
                .onEach {
                    // Only the Next and Search keyboard actions hide the keyboard; any other
                    // action code is ignored.
                    if (it == EditorInfo.IME_ACTION_NEXT || it == EditorInfo.IME_ACTION_SEARCH)
                        eventsDispatcher.dispatch(Event.HideKeyboard)
                }
                .launchIn(scope)
        }
    }

    /**
     * Диспатчит событие и скрывает курсор из поиска.
     */
    @VisibleForTesting
    internal fun dispatchAndHideCursorFromSearch(event: Event) {
        searchView?.let(::DefaultSearchInputBehavior)?.hideCursorFromSearch()
        eventsDispatcher.dispatch(event)
    }

    /**
     * Спрятать курсор из [searchView] и клавиатуру по наличию фокуса на поиске.
     */
    @VisibleForTesting
    internal fun hideCursorAndKeyboardIfTheyAreVisible() {
        searchView?.run {
            // Nothing is hidden here directly: a HideKeyboard event is dispatched when the
            // keyboard is visible or the search field has focus, otherwise the call does nothing.
            if (KeyboardUtils.isKeyboardVisible(this) || isFocused) {
                eventsDispatcher.dispatch(Event.HideKeyboard)
            }
        }
    }

    override fun hideKeyboard() {
        searchView?.hideKeyboard()
    }

    override fun onDestroy() {
        binding = null
        swipeBackLayout = null
    }

    override fun scrollToTop() {
        // On the zero page the list is scrolled to position 0; otherwise the view model is
        // refreshed instead of scrolled.
        if (listViewModel.isZeroPage) {
            listViewModel.scrollToPosition(0)
        } else {
            listViewModel.refresh()
        }
    }

    override fun setFilter(filter: FilterSettingsModel, searchString: String, needResetFilter: Boolean) {
        // A reset stops any running fling, queues a jump to position 0 applied on reset and
        // dropped after a user scroll, then reloads with a controller filter built from the
        // settings and search text.
        if (needResetFilter) {
            list?.list?.stopScroll()
            listViewModel.scrollManager.requestJumpOnUpdate(
                ScrollManager.JumpRequest(
                    jumpPolicy = ScrollManager.JumpPolicy.ON_RESET,
                    discardPolicy = ScrollManager.DiscardPolicy.DISCARD_AFTER_USER_SCROLL,
                ) { 0 }
            )
            listViewModel.reset(EmployeesFilter(filter.filterSettings, searchString).toControllerFilter())
        }

        // Runs on every call, so the panel shows the given search text and filter labels even when
        // the list is not reset.
        searchView?.run {
            value = searchString
            filters = filter.getFiltersList(this.context)
        }
    }

    override fun updatePriority(isForegroundScreen: Boolean) {
        // The screen's foreground state is written into the root content description as the string
        // true or false, through a format resource.
        binding?.root?.contentDescription = binding?.root?.resources?.getString(
            R.string.employees_priority_content_decs,
            isForegroundScreen.toString()
        )
    }
}
