/*
 * Shows a document list with a search and filter panel, folders and an add-document button, and
 * switches layout behaviour between phone and tablet. Text typed in the search panel goes to
 * viewModel.filter, and each filter query change calls viewModel.reload(). Reloads started with
 * isNeedToScrollToFirst set scroll the list to its top on the first insert that follows, through
 * dataChangedObserver. The Dagger component is built lazily and must supply scrollHelper in
 * onAttach before onCreate injects the view model. onViewCreated wires views and subscriptions,
 * onDestroyView undoes them, and the open or closed state of the popup menus is saved and restored
 * across recreation.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import android.view.inputmethod.EditorInfo
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.mikepenz.iconics.IconicsDrawable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.provider.BottomBarProvider
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.DeviceConfigurationInfo
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.context_menu.DefaultItem
import ru.gardetra.sbis.design.context_menu.MenuItemState
import ru.gardetra.sbis.design.context_menu.R
import ru.gardetra.sbis.design.context_menu.SbisMenu
import ru.gardetra.sbis.design.context_menu.showMenuWithLocators
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.support.extensions.attach
import ru.gardetra.sbis.design.folders.support.listeners.DefaultFolderActionListener
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.list.view.DataChangedObserver
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.master_detail.SelectionHelper
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin
import ru.gardetra.sbis.my_documents.databinding.MyDocumentsListFragmentBinding
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.docs_list.di.DaggerMyDocsListComponent
import ru.gardetra.sbis.my_documents.feature.docs_list.di.MyDocsListComponent
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.filter.ChangedFilterParams
import ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc.AddDocSelection
import ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_filters.DocFiltersItem
import ru.gardetra.sbis.my_documents.feature.host.OnNavigationTabClickHandler
import ru.gardetra.sbis.my_documents.feature.host.ShowCreateDocActivity
import ru.gardetra.sbis.my_documents.feature.host.ShowDocDetailScreen
import ru.gardetra.sbis.my_documents.feature.host.routeTo
import ru.gardetra.sbis.my_documents.utils.mapFilterDocsOptionItem
import ru.gardetra.sbis.my_documents.utils.mapFilterDocsTypeToItem
import ru.gardetra.sbis.mydoc.generated.CreateModel

/**
 * Фрагмент полн обнал списка документов.
 *
 */
@FragmentScope
class MyDocsListFragment : BaseFragment(), SelectionHelper, AdjustResizeHelper.KeyboardEventListener,
    OnNavigationTabClickHandler {

    companion object {

        /**
         * Passed as requestDismissKey when the folders view model is attached in onViewCreated.
         */
        private val TAG = MyDocsListFragment::class.java.name
        /**
         * Bundle key for filterMenuIsShowing, read back in onViewStateRestored to reopen the
         * filter menu.
         */
        private const val WAS_FILTER_MENU_VISIBLE = "WAS_FILTER_MENU_VISIBLE"
        /**
         * Bundle key for addContactMenuIsShowing, read back in onViewStateRestored to reopen the
         * add-document sheet.
         */
        private const val WAS_ADD_CONTACT_MENU = "WAS_ADD_CONTACT_MENU"
        /**
         * Milliseconds to wait after opening a document or the create screen before sending the
         * fake scroll-up event to scrollHelper.
         */
        private const val DELAY_FOR_SCROLL_UP = 500L
    }

    /**
     * Вью модель экрана через DI.
     */
    @Inject
    lateinit var viewModel: MyDocsViewModel

    /** ViewBinding с разметкой. */
    internal var binding: MyDocumentsListFragmentBinding? = null

    /** Список. */
    private var sbisList: SbisList? = null

    /** Признак необходимости сдвинется вверх после обновления. */
    private var isNeedToScrollToFirst: Boolean = false

    /** Актуальный SoftInputMode при создании фрагмента. */
    private var defaultSoftInputMode: Int? = null

    /** Признак открытия меню фильтров. */
    private var filterMenuIsShowing: Boolean = false

    /** Признак открытия меню добавления документа. */
    private var addContactMenuIsShowing: Boolean = false

    /** Слушатель для скрытия клавиатуры по оффсету. */
    private var offsetChangedListenerForKeyboard: AppBarLayout.OnOffsetChangedListener? = null

    /** Определяет открыт ли фрагмент на планшете. */
    private var isTablet = false

    /** [CompositeDisposable] для подписок поиска и фильтра. */
    private val searchDisposable = CompositeDisposable()

    /**
     * dagger компонент.
     */
    val component: MyDocsListComponent by lazy {
        // Built on first access, which is onAttach, from this fragment and the plugin's module
        // component, so that component must already exist when the fragment attaches.
        DaggerMyDocsListComponent.factory().create(this, MyDocumentsPlugin.myDocsModuleComponent)
    }

    /**
     * Помощник в отображении скрола.
     */
    private lateinit var scrollHelper: ScrollHelper

    /**
     * Кастомный observer для списка документов.
     */
    private val dataChangedObserver = object : DataChangedObserver() {
        // Acts only on the first insert after a reload that asked for it, then clears the flag so
        // later inserts, such as further pages, do not jump the list back to position 0.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int, provider: ItemVisibilityPositionProvider) {
            if (!isNeedToScrollToFirst) return

            isNeedToScrollToFirst = false
            binding?.myDocumentsFragmentListSbisList?.scrollToPosition(0)
        }
    }

    /**
     * Смена режима поведения экрана при появлении клавиатуры.
     */
    private fun changeSoftInputMode(isEnable: Boolean = false) {
        // true restores the mode saved in onCreate, false forces ADJUST_NOTHING. When
        // defaultSoftInputMode is null (phone, or after onDestroy), the let block skips the call
        // and the window keeps its current mode.
        val mode = if (isEnable) defaultSoftInputMode else SOFT_INPUT_ADJUST_NOTHING

        mode?.let { activity?.window?.setSoftInputMode(it) }
    }

    /**
     * Преобразовать элемент фильтра в элемент меню.
     *
     * @param item выбранный фильтр.
     * @param currentFilterType текущий вид фильтра.
     */
    private fun convertDocFilterItemToMenuItem(
        item: DocFiltersItem,
        currentFilterType: DocFiltersItem
    ): DefaultItem {
        // Only the item equal to the current global filter is marked ON and all others MIXED. Both
        // branches apply the same globalType change on click, so picking the current item
        // reapplies it.
        return if (item == currentFilterType) {
            DefaultItem(
                title = getString(item.itemStringRes),
                onClick = {
                    viewModel.filter.applyChanges(ChangedFilterParams(globalType = mapFilterDocsOptionItem(item)))
                },
                selectionState = MenuItemState.ON
            )
        } else {
            DefaultItem(
                title = getString(item.itemStringRes),
                onClick = {
                    viewModel.filter.applyChanges(ChangedFilterParams(globalType = mapFilterDocsOptionItem(item)))
                },
                selectionState = MenuItemState.MIXED
            )
        }
    }

    /**
     * Вернуть тэг для упраления меню из [AddDocSelection].
     */
    private fun getStatementTag() = MyDocsListFragment::class.java.canonicalName

    /**
     * Иммет ли активность фреагмента свой фаб добавления документа.
     *
     * @return true если имеет свой фаб, иначе false.
     */
    private fun hasActivityFab(): Boolean = !isTablet

    /**
     * Инициализировать событие клика на фаб.
     */
    private fun initFab() {
        // On a phone the fragment's own button is hidden and taps on the activity's navigation FAB
        // open the add sheet. On a tablet the own button is shown and the activity listener is
        // cleared. requireContext() must implement BottomBarProvider, or the cast throws.
        if (hasActivityFab()) {
            binding!!.myDocumentsImplCreate.visibility = View.GONE

            (requireContext() as BottomBarProvider).setNavigationFabClickListener { showAddDocMenuSelection() }
        } else {
            binding!!.myDocumentsImplCreate.apply {
                visibility = View.VISIBLE

                setOnClickListener { showAddDocMenuSelection() }
            }

            (requireContext() as BottomBarProvider).setNavigationFabClickListener(null)
        }
    }

    /**
     * Инициализировать события из вью модели по изменению состояния.
     */
    private fun initListeners() {
        // Converts the View visibility constant into a Boolean for isVisibleStub, e.g. VISIBLE
        // gives true, GONE or INVISIBLE give false.
        viewModel.stubViewVisibility.observe(viewLifecycleOwner) {
            Timber.d("Состояние stubViewVisibility изменилось на: $it")
            viewModel.isVisibleStub().postValue(it == View.VISIBLE)
        }

        viewModel.listVisibility.observe(viewLifecycleOwner) {
            Timber.d("Состояние listVisibility изменилось на: $it")
            // Controls are shown only while the list itself is VISIBLE.
            viewModel.showControls(it == View.VISIBLE)
        }

        viewModel.isVisibleFabButton().observe(viewLifecycleOwner) {
            Timber.d("Состояние isVisibleFabButton изменилось на: $it")
            updateVisibilityFab(it)
        }

        // Any close-folder event returns the view model to the root, with no folder selected.
        viewModel.closeFolderEvent.observe(viewLifecycleOwner) {
            viewModel.setCurrentFolder(null)
        }

        viewModel.reloadEvent.observe(viewLifecycleOwner) {
            // Reloads triggered by the view model also scroll back to the top.
            reloadWithScrollToTop()
        }
    }

    /**
     * Выполнить перезагрузку содержимого.
     */
    private fun reloadWithScrollToTop() {
        // Set before reload() so that the insert the reload produces already sees the flag.
        isNeedToScrollToFirst = true
        viewModel.reload()
    }

    /**
     * Восстановить отображение всплывающих меню.
     *
     * @param isShowFilterMenu признак открытия меню фильтра.
     * @param isShowAddDocMenu признак открытия меню выобра типа документа для добавления.
     */
    private fun restorePopupMenuVisibility(isShowFilterMenu: Boolean, isShowAddDocMenu: Boolean) {
        // The two flags are independent, so both the filter menu and the add sheet can be
        // reopened.
        if (isShowFilterMenu) showFilterMenu()
        if (isShowAddDocMenu) showAddDocMenuSelection()
    }

    /**
     * Отобразить выбранные фильтры в поле ввода.
     */
    private fun setSelectedFilters() {
        val listEventName = viewModel.filter.listNamesEventTypes()
        binding?.myDocumentsListSearchFilterPanel?.setSelectedFilters(listEventName)
    }

    /**
     * Показать окно выбора документа для добавления нового документа.
     */
    private fun showAddDocMenuSelection() {
        // When fabData holds no list yet, the method returns and nothing is shown.
        val listNewDocFromPresenter = viewModel.fabData.value as List<CreateModel>?
        ?: return

        // A sheet already registered under the same tag in childFragmentManager blocks a second
        // one, for example on a double tap or when a restored sheet is already present.
        if (childFragmentManager.findFragmentByTag(getStatementTag()) != null) {
            return
        }

        // The sheet content is built from the list of create models. It opens with ADJUST_NOTHING
        // so the keyboard does not resize it, and it is tagged so the check above can find it.
        AddDocSelection.getContentCreator(listNewDocFromPresenter)
            .let { addDocSelection ->
                ContainerBottomSheet()
                    .instant(true)
                    .softInputMode(SOFT_INPUT_ADJUST_NOTHING)
                    .progressMode(-1)
                    .setContentCreator(addDocSelection)
                    .show(childFragmentManager, getStatementTag())
            }
    }

    /**
     * Показать меню фильтров.
     */
    private fun showFilterMenu() {
        // Uses binding!!, so this may run only while the view exists. It is called from the filter
        // click subscription and from onViewStateRestored, both after onViewCreated.
        val searchField = binding!!.myDocumentsListSearchFilterPanel.filter

        // On a tablet the menu is right-aligned to the search field, forced and outside it. On a
        // phone it is right-aligned to the screen.
        val horizontalLocator: HorizontalLocator = if (isTablet) {
            AnchorHorizontalLocator(
                HorizontalAlignment.RIGHT,
                innerPosition = false,
                force = true,
                foldedPadding = R.dimen.context_menu_horizontal_margin
            ).apply {
                anchorView = searchField
            }
        } else {
            ScreenHorizontalLocator(HorizontalAlignment.RIGHT)
        }

        // Every DocFiltersItem value becomes one menu item, compared with the item mapped from the
        // filter's current globalType.
        val items = DocFiltersItem.values()
            .toList()
            .map {
                convertDocFilterItemToMenuItem(
                    item = it,
                    currentFilterType = mapFilterDocsTypeToItem(viewModel.filter.getCurrentFilters().globalType)
                )
            }
        val menu = SbisMenu(items = items)
        // Places the menu below the search field, offset by the context-menu anchor margin.
        val verticalLocator = AnchorVerticalLocator(
            VerticalAlignment.BOTTOM,
            innerPosition = false,
            indentFromAnchor = R.dimen.context_menu_anchor_margin
        ).apply {
            anchorView = searchField
        }
        menu.showMenuWithLocators(
            fragmentManager = childFragmentManager,
            verticalLocator = verticalLocator,
            horizontalLocator = horizontalLocator,
            modalMode = DimType.SOLID
        )

        // The flag stays true after the menu closes only if the activity is changing
        // configuration. That way a rotation saves the menu as open and onViewStateRestored shows
        // it again, while a normal dismiss saves it as closed.
        filterMenuIsShowing = true
        menu.addCloseListener {
            filterMenuIsShowing = activity?.isChangingConfigurations == true
        }
    }

    /**
     * Обновить видимость фаба.
     *
     * @param isVisible отображать фаб.
     */
    private fun updateVisibilityFab(isVisible: Boolean) {
        // On a phone, visibility is expressed by setting or clearing the activity FAB's click
        // listener. On a tablet it is the fragment's own button, shown or GONE.
        if (hasActivityFab()) {
            if (isVisible) {
                (requireContext() as BottomBarProvider).setNavigationFabClickListener { showAddDocMenuSelection() }
            } else {
                (requireContext() as BottomBarProvider).setNavigationFabClickListener(null)
            }
        } else {
            binding!!.myDocumentsImplCreate.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * @inheritdoc
     */
    override fun cleanSelection() {
        sbisList?.cleanSelection()
    }

    /**
     * @inheritdoc
     */
    override fun onActiveTabClicked() {
        // Tapping the already active navigation tab reloads the list and returns it to the top.
        reloadWithScrollToTop()
    }

    /**
     * @inheritdoc
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Taken here, before injection in onCreate. The scroll listener and the delayed router
        // action rely on this lateinit field being set.
        scrollHelper = component.bottomNavigationScrollHelper
    }

    /**
     * @inheritdoc
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModel, which onCreateView and everything after it depend on.
        component.inject(this)

        // Decided once per fragment instance and used for the FAB, the menu placement and the soft
        // input handling.
        isTablet = DeviceConfigurationInfo(requireContext().applicationContext as Application).isTablet

        if (isTablet) {
            // Saves the window's current mode and switches to ADJUST_NOTHING for the tablet.
            // onDestroy restores the saved mode.
            defaultSoftInputMode = activity?.window?.attributes?.softInputMode

            changeSoftInputMode()
        }
    }

    /**
     * @inheritdoc
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyDocumentsListFragmentBinding.inflate(inflater, container, false)
        // Data binding observes LiveData against the view lifecycle, so its observers stop when
        // the view is destroyed.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.viewModel = viewModel
        binding!!.plusDrawable = IconicsDrawable(context, SbisMobileIcon.Icon.smi_navBarPlus)
        return binding!!.root
    }

    /**
     * @inheritdoc
     */
    override fun onDestroy() {
        // Puts back the soft input mode saved in onCreate, then forgets it so a second restore
        // does nothing.
        super.onDestroy()
        if (isTablet) {
            changeSoftInputMode(true)
            defaultSoftInputMode = null
        }
    }

    /**
     * @inheritdoc
     */
    override fun onDestroyView() {
        // clear() drops the view's subscriptions but leaves the container usable, so onViewCreated
        // can add new ones after the view is recreated.
        searchDisposable.clear()

        sbisList = null
        // The offset listener holds the fragment through the inner class, so it is removed from
        // the app bar before the binding is released.
        binding?.myDocumentsListAppBar?.let { appBar ->
            offsetChangedListenerForKeyboard?.let { appBar.removeOnOffsetChangedListener(it) }
            offsetChangedListenerForKeyboard = null
        }
        binding?.myDocumentsImplCreate?.setOnClickListener(null)

        // Cleared before super so no code after this point reaches the destroyed views through
        // binding.
        binding = null
        super.onDestroyView()
    }

    /**
     * @inheritdoc
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Removes the bottom padding that onKeyboardOpenMeasure added.
        binding?.myDocumentsFragmentListSwipeRefreshLayout?.setPadding(0, 0, 0, 0)
        return true
    }

    /**
     * @inheritdoc
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Pads the list by the keyboard height. For example, a 700 px keyboard gives 700 px of
        // bottom padding, so the last items can scroll above it.
        binding?.myDocumentsFragmentListSwipeRefreshLayout?.setPadding(0, 0, 0, keyboardHeight)
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stores the menu flags so onViewStateRestored can reopen the menus.
        outState.putBoolean(WAS_FILTER_MENU_VISIBLE, filterMenuIsShowing)
        outState.putBoolean(WAS_ADD_CONTACT_MENU, addContactMenuIsShowing)
    }
    
    /**
     * @inheritdoc
     */
    override fun onStop() {
        // Drops focus from the search panel when the fragment stops.
        binding?.myDocumentsListSearchFilterPanel?.clearFocus()
        super.onStop()
    }

    /**
     * @inheritdoc
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            // ScrollingViewBehavior places the refresh layout under the AppBarLayout and links its
            // scrolling to the app bar's collapse.
            val params = myDocumentsFragmentListSwipeRefreshLayout.layoutParams as CoordinatorLayout.LayoutParams
            params.behavior = AppBarLayout.ScrollingViewBehavior()
            myDocumentsFragmentListSwipeRefreshLayout.layoutParams = params
        }

        // The list keeps the custom insert observer, and item change animations take no time. Each
        // scroll passes dy and the total vertical offset to scrollHelper.
        sbisList = binding!!.myDocumentsFragmentListSbisList?.apply {
            setDataChangedObserver(dataChangedObserver)
            setHasFixedSize(true)
            itemAnimator?.setChangeDuration(0)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollHelper.onScroll(
                        dy,
                        recyclerView.computeVerticalScrollOffset()
                    )
                }
            })
        }

        // Kept in a field so onDestroyView can remove the same instance.
        offsetChangedListenerForKeyboard = HideKeyboardAppBarLayoutOffsetChangedListener()
        binding!!.myDocumentsListAppBar.addOnOffsetChangedListener(offsetChangedListenerForKeyboard)

        binding!!.myDocumentsListSearchFilterPanel.apply {
            // Puts the search text held by the filter back into the recreated panel.
            setSearchText(viewModel.filter.textSearch)
            searchDisposable.addAll(
                searchQueryChangedObservable().subscribe { viewModel.filter.setSearchText(it) },
                filterClickObservable().subscribe { showFilterMenu() },
                cancelSearchObservable().subscribe {
                    // Cancelling the search asks for a scroll to the top on the next insert, then
                    // empties the field.
                    isNeedToScrollToFirst = true
                    setSearchText("")
                },
                viewModel.filter.changeFilterSubject.subscribe { setSelectedFilters() },
                viewModel.filter.changeQuery.subscribe {
                    // With an empty search the reloaded list goes back to the top. With a
                    // non-empty query the position is not reset here.
                    if (getSearchText().isEmpty()) {
                        isNeedToScrollToFirst = true
                    }
                    viewModel.reload()
                },
                searchFieldEditorActionsObservable().subscribe {
                    // Only the NEXT and SEARCH editor actions hide the keyboard. Other actions are
                    // ignored.
                    if (it == EditorInfo.IME_ACTION_NEXT || it == EditorInfo.IME_ACTION_SEARCH) {
                        hideKeyboard()
                    }
                }
            )
        }

        // Hides the keyboard before each navigation so it does not stay open over the next screen.
        viewModel.routerCommandDelegate.routerCommand.observe(viewLifecycleOwner) { commands ->
            binding?.myDocumentsListSearchFilterPanel?.hideKeyboard()
            routeTo(this@MyDocsListFragment, commands)

            // Only opening a document or the create screen sends the fake scroll-up event. It runs
            // in viewModelScope after DELAY_FOR_SCROLL_UP, so it is tied to the view model's life
            // rather than the view's.
            if (commands is ShowDocDetailScreen || commands is ShowCreateDocActivity) {
                viewModel.viewModelScope.launch {
                    delay(DELAY_FOR_SCROLL_UP)
                    scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
                }
            }
        }

        // Connects the folders view model to the folders view, with the listener below handling
        // folder opening.
        component.foldersViewModel.attach(
            fragment = this,
            view = binding!!.myDocumentsFragmentListFolders.myDocsFolders,
            listener = DocsFolderActionListener(),
            requestDismissKey = TAG
        )

        // initFab sets the default FAB wiring first. initListeners then subscribes to
        // isVisibleFabButton, whose updates can replace that wiring.
        initFab()
        initListeners()
    }

    /**
     * @inheritdoc
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs only when the fragment is recreated from saved state. A fresh start opens no menus.
        if(savedInstanceState != null) {
            restorePopupMenuVisibility(
                isShowFilterMenu = savedInstanceState.getBoolean(WAS_FILTER_MENU_VISIBLE),
                isShowAddDocMenu = savedInstanceState.getBoolean(WAS_ADD_CONTACT_MENU)
            )
        }
    }

    /**
     * @inheritdoc
     */
    override fun shouldHighlightSelectedItems() {
        sbisList?.highlightSelection()
    }
    
    inner class DocsFolderActionListener : DefaultFolderActionListener() {
        override fun opened(folder: Folder) {
            // компактные папки в спике
            component.foldersViewModel.setFoldersCompact(true)

            // The folder id is converted with toInt() before it becomes the current folder, which
            // changes the list's contents.
            viewModel.setCurrentFolder(folder.id.toInt())

            // скролл в начало
            binding?.myDocumentsFragmentListSbisList?.layoutManager?.scrollToPosition(0)
        }
    }

    /**
     * Hides the keyboard whenever the app bar offset decreases, as it does while the bar
     * collapses.
     */
    inner class HideKeyboardAppBarLayoutOffsetChangedListener : AppBarLayout.OnOffsetChangedListener {

        /**
         * Starts at 0, the fully expanded offset. For example, a change from 0 to -40 hides the
         * keyboard, while -40 to -10 does not.
         */
        var lastOffset: Int = 0

        override fun onOffsetChanged(layout: AppBarLayout, offset: Int) {
            if (offset < lastOffset) {
                binding?.myDocumentsListSearchFilterPanel?.hideKeyboard()
            }
            lastOffset = offset
        }
    }
}
