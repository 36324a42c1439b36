/*
 * Builds the selector screen's view by connecting the top navigation bar, the list component and
 * the search input to MVI events, and renders model changes through a diff-based renderer. The
 * constructor first configures the toolbar and the list, then builds the renderer from
 * diffCommands, passing a callback that rebuilds the folder footer. Each footer rebuild subscribes
 * the view to whatever search input it receives, after removing the callbacks from the previous
 * one and restoring that input's saved minimum text count. onDestroy does the same cleanup. Back
 * button and folder clicks go through the debounce handler, while search text and folder path
 * changes are dispatched directly.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.presentation.view

import android.content.Context
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import java.util.HashMap
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.achievements.databinding.AchievementsSelectorListFragmentBinding
import ru.gardetra.sbis.achievements.feature.selector.common.data.HeaderModel
import ru.gardetra.sbis.achievements.feature.selector.common.data.PivSelectorFilter
import ru.gardetra.sbis.achievements.feature.selector.common.data.SelectorOpenData
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.configureSearchInput
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.setInitialContent
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.setScrollConfigOnUpdate
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.toUiPathModel
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.updateFooter
import ru.gardetra.sbis.achievements.feature.selector.common.store.CurrentFolderProvider
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterContent
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputEditorActionCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputTextChangedCallback
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/** Задержка защиты от слишком частой отправки действий, мс */
private const val DEBOUNCE_TIMEOUT = 300L

/** Минимальное кол-во символов в поисковом запросе */
private const val MIN_SEARCH_TEXT_COUNT = 0

/**
 * resetFilter is only passed on to diffCommands, which defaults to createDiffCommands and returns
 * the DiffBuilder block that the renderer runs.
 */
internal class PivSelectorViewImpl(
    private val swipeBackLayout: SwipeBackLayout?,
    private val lifecycleOwner: LifecycleOwner,
    openData: SelectorOpenData,
    listComponent: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, *, *, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, *>,
    private val binding: AchievementsSelectorListFragmentBinding,
    resetFilter: (
        ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, *, *, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, *>,
        newFilter: PivSelectorFilter,
    ) -> Unit,
    /** Источник имени текущей папки */
    private val currentFolderProvider: CurrentFolderProvider,
    /**
     * Создание команд с помощью DSL
     */
    diffCommands: (
        selectorToolbar: SbisTopNavigationView,
        listComponent: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, *, *, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, *>,
        resetFilter: (
            ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, *, *, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, *>,
            newFilter: PivSelectorFilter,
        ) -> Unit,
        updateCurrentFolderName: (SbisTopNavigationView, String?) -> Unit,
    ) -> DiffBuilder<PivSelectorView.Model>.() -> Unit = ::createDiffCommands,
) : PivSelectorView, BaseMviView<PivSelectorView.Model, Event>() {

    /**
     * Assigned once at the end of init, so the diff commands receive an already configured toolbar
     * and list component.
     */
    override val renderer: ViewRenderer<PivSelectorView.Model>

    /**
     * Дебаунсер, запрещающее отправку слишком часто одного и того же действия
     */
    private val debounceHandler = DebounceActionHandler(DEBOUNCE_TIMEOUT)

    /** Поле поиска, на события которого подписано представление */
    private var searchInput: SearchInput? = null
    /**
     * The minimum text count the subscribed input had before subscribeToEvents changed it; null
     * means no input is currently subscribed.
     */
    private var searchInputMinTextCount: Int? = null

    /**
     * Kept so the exact callback instance can later be removed from the input it was added to.
     */
    private var searchTextChangedCallback: SearchInputTextChangedCallback? = null


    /** Footer шапки со строкой поиска */
    private val searchFooter = SbisTopNavigationFooterItem(
        content = SbisTopNavigationFooterContent.SearchInput,
        behavior = SbisTopNavigationFooterBehavior.INITIALLY_VISIBLE,
    )

    /** Footer шапки с текущей папкой */
    private val folderFooter by lazy(LazyThreadSafetyMode.NONE) {
        // The custom content lambda reads folderView, which is created on first access.
        // updateFolderName sets its title before this footer is listed, so for a non-empty name
        // the view already exists.
        SbisTopNavigationFooterItem(
            content = SbisTopNavigationFooterContent.Custom { folderView },
            behavior = SbisTopNavigationFooterBehavior.FIXED,
        )
    }

    /** Представление текущей папки */
    private val folderView by lazy(LazyThreadSafetyMode.NONE) { createFolderView(binding.root.context) }

    /**
     * Order matters: toolbar configuration already calls updateFolderName and therefore subscribes
     * to the search input. The renderer is built last, and the trailing lambda's parameter named
     * binding is the toolbar, not the view binding.
     */
    init {
        // Отключаем свайп назад (swipe back)
        swipeBackLayout?.changeSwipeBackAvailability(false)

        // Заголовок экрана
        binding.achievementsSelectorListToolbar.configure(openData.header)

        // Список
        binding.achievementsSelectorList.configure(listComponent)

        // После настройки остальных компонентов создаем команды, которые ссылаются на view и viewModel
        renderer = diffCommands(
            binding.achievementsSelectorListToolbar,
            listComponent,
            resetFilter,
        ) { binding, folderName -> binding.updateFolderName(folderName) }
            .let { diff(it) }
    }

    /**
     * Also attaches the list's scrollable view and shows the current folder name that the provider
     * reports at construction time.
     */
    private fun SbisTopNavigationView.configure(header: HeaderModel?) {
        setInitialContent(header)
        // Кнопка назад в шапке
        showBackButton = true
        // If backBtn is null, no listener is set and the back event cannot be sent from the
        // header.
        backBtn?.setOnClickListener { dispatchWithDebounce(Event.BackButtonClicked) }
        // Шапка реагирует на прокрутку списка
        attachScrollableView(binding.achievementsSelectorList.list)

        // Обновляем имя текущей папки
        updateFolderName(currentFolderProvider.currentFolderName)
    }

    /**
     * Example: "Docs" sets that title and shows search plus folder footers, while null or "" shows
     * only search and leaves the old title in the folder view. After the footer update the
     * keyboard is hidden and the search input is subscribed again.
     */
    private fun SbisTopNavigationView.updateFolderName(folderName: String?) {
        if (!folderName.isNullOrEmpty()) {
            // Отображаем имя текущей папки
            folderView.setTitle(folderName)
        }
        // Для корневой папки показываем только поиск
        val footerItems = if (folderName.isNullOrEmpty()) listOf(searchFooter) else listOf(searchFooter, folderFooter)
        // configureSearchInput hands its input as the receiver, and subscribeToEvents then
        // replaces any earlier subscription.
        updateFooter(footerItems) {
            hideKeyboard()
            // Поиск
            configureSearchInput { subscribeToEvents(this) }
        }
    }

    /** Создание представления текущей папки, нажатие на которое возвращает из неё */
    private fun createFolderView(context: Context): CurrentFolderView = CurrentFolderView(context).apply {
        // The folder view is the way back out of the folder, so its click goes through the same
        // debounce as the header back button.
        setOnClickListener { dispatchWithDebounce(Event.FolderBackButtonClicked) }
    }

    /**
     * Отправить событие с защитой от слишком частой отправки
     */
    private fun dispatchWithDebounce(event: Event) {
        // Both the back button and the folder view use this single handler instance with a 300 ms
        // timeout.
        debounceHandler.handle { dispatch(event) }
    }

    /**
     * Подписаться на события [searchInput]
     */
    private fun subscribeToEvents(searchInput: SearchInput) {
        // Without this, the previous input would keep dispatching events and its saved minimum
        // would be overwritten and never restored.
        unsubscribeFromSearchInputEvents()
        this.searchInput = searchInput
        // The original value is saved before MIN_SEARCH_TEXT_COUNT (0) replaces it for the whole
        // time the input is subscribed.
        searchInputMinTextCount = searchInput.minSearchTextCount
        searchInput.minSearchTextCount = MIN_SEARCH_TEXT_COUNT
        // Every change dispatches the full current text without debounce, including an empty
        // string.
        searchTextChangedCallback = SearchInputTextChangedCallback {
            dispatch(Event.SearchQueryEnter(it.toString()))
        }.also(searchInput::addTextChangedCallback)
        // A clear tap drops focus first and then empties the value, instead of leaving the cursor
        // in the field.
        searchInput.clearTapCallback = SearchInputClearTapCallback {
            searchInput.clearFocus()
            searchInput.value = ""
        }
        // Search and Next only hide the keyboard. Other actions are left as they are.
        searchInput.editorActionCallback = SearchInputEditorActionCallback { _, actionId, _ ->
            when (actionId) {
                // Returning true marks the action as consumed, and false leaves it to the input's
                // default handling.
                EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_ACTION_NEXT -> searchInput.hideKeyboard().let { true }

                else -> false
            }
        }
    }

    /**
     * Undoes everything subscribeToEvents set on the stored input. When nothing is subscribed, it
     * only resets fields that are already null.
     */
    private fun unsubscribeFromSearchInputEvents() {
        searchInput?.apply {
            searchTextChangedCallback?.let(::removeTextChangedCallback)
            searchInputMinTextCount?.let { minSearchTextCount = it }
            clearTapCallback = null
            editorActionCallback = null
        }
        // Clearing the fields ensures that a second call, for example from onDestroy after a
        // resubscribe, does not touch an old input.
        searchInput = null
        searchTextChangedCallback = null
        searchInputMinTextCount = null
    }

    /**
     * Reads the toolbar's current input rather than the stored field, so it also works before any
     * subscription and does nothing when the input is null.
     */
    override fun hideKeyboard() {
        binding.achievementsSelectorListToolbar.searchInput?.hideKeyboard()
    }

    /**
     * Only the search input needs manual release, because the list path observer is bound to
     * lifecycleOwner.
     */
    override fun onDestroy() {
        unsubscribeFromSearchInputEvents()
    }

    /**
     * Swipe back is disabled again on every resume, repeating what init does.
     */
    override fun onResume() {
        swipeBackLayout?.changeSwipeBackAvailability(false)
    }

    /**
     * Writes to the toolbar's current input and does nothing if the toolbar has no input.
     */
    override fun setInitialSearchRequest(searchRequest: String) {
        binding.achievementsSelectorListToolbar.searchInput?.value = searchRequest
    }

    /**
     * Hides the paging indicators, forwards folder path changes as events, sets up scrolling on
     * update, and binds the view model last.
     */
    private fun ListComponentView.configure(
        listComponent: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, *, *, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, *>
    ) {
        // Скрываем индикаторы подгрузки
        suppressLoadNextIndicator = true
        suppressLoadPrevIndicator = true
        // LiveData delivers paths only while lifecycleOwner is active. Elements for which
        // toUiPathModel returns null are dropped, so a path of three elements with one unmappable
        // element dispatches two.
        listComponent.onPath.observe(lifecycleOwner) { path ->
            dispatch(Event.FolderPathChanged(path.mapNotNull { it.toUiPathModel() }))
        }
        // Настройка прокрутки списка при обновлении
        @Suppress("UNCHECKED_CAST")
        (listComponent as ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, *, IdentifierProtocol<Any>, *, Any>)
            .setScrollConfigOnUpdate()
        // Выставляем связь "модель - представление"
        bindViewModel(listComponent)
    }

}
