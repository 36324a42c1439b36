/*
 * Builds a tree of add-document entries from the initial selection, lets the user open nested
 * levels, step back and filter the current level by text, and publishes each change as a State
 * through LiveData. During construction, saveByHierarchy walks the models recursively. It turns
 * each model into an AddDocItem and stores every level's list in addDocItemsMap, keyed by its
 * Hierarchy. Groups get a click action that calls goToSubHierarchy, and leaves post their model to
 * openCreation. backStack holds the opened levels with the root at the bottom, and the navigation
 * and search methods read its top. Every change goes through updateState, which merges only its
 * non-null arguments into the current State.
 */
package ru.gardetra.sbis.my_documents.ui.add_doc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Locale
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.personal_documents_common.utils.isSupported

/**
 * ViewModel для UI.
 *
 * @param initialData исходные данные
 * @param resourceProvider ресурс провайдер
 */
internal class AddDocViewModel(
    private val resourceProvider: ResourceProvider,
    initialData: AddDocSelectionModel,
) : ViewModel() {

    /**
     * Filled once during init by the recursion between saveByHierarchy and createAddDocItem, then
     * only read. Hierarchy is a data class, so keys compare by title and path. Two groups with
     * equal titles under the same path therefore share one entry, and the list saved last wins.
     */
    private val addDocItemsMap = mutableMapOf<Hierarchy, List<AddDocItem>>()
    /**
     * Opened levels in order, each paired with its item list. Init pushes the root, and goBack
     * never pops the last entry, so after init the top is always the level on screen.
     */
    private val backStack = arrayListOf<Pair<Hierarchy, List<AddDocItem>>>()
    /**
     * Key of the top level; comparing the back-stack top with it tells whether the user is at the
     * root.
     */
    private val root = Hierarchy("")
    private val _state = MutableLiveData(State())
    /**
     * Receives the model of a leaf item when it is clicked; posted from the click action built in
     * createAddDocItem.
     */
    private val _openCreation = SingleLiveEvent<MyDocsCreateModel>()

    /**
     * Событие на создание нового документа.
     */
    val openCreation: LiveData<MyDocsCreateModel>
        get() = _openCreation
    val state: LiveData<State>
        get() = _state

    /**
     * Throws if read before init has saved the root list; init saves it first.
     */
    private val rootItems: List<AddDocItem>
        get() = requireNotNull(addDocItemsMap[root])

    /**
     * Order matters: the root list must be in the map before rootItems is read for the back stack
     * and the first state. The root starts with the search input shown.
     */
    init {
        saveByHierarchy(initialData.items, root)
        backStack.add(root to rootItems)
        updateState(hasSearchInput = true, searchQuery = "", title = "", items = rootItems)
    }

    /**
     * Переход на предыдущую вкладку.
     */
    fun goBack() {
        // With only the root left, goBack does nothing.
        if (backStack.size > 1) {
            backStack.removeAt(backStack.lastIndex)
            // The new top becomes the visible level, and the query is cleared. The search input is
            // shown only when the user returns to the root.
            backStack.lastOrNull()?.let { (subTypeWrapper, items) ->
                val isRootElement = subTypeWrapper == root
                updateState(
                    hasSearchInput = isRootElement,
                    searchQuery = "",
                    title = if (isRootElement) "" else subTypeWrapper.title,
                    items = items,
                )
            }
        }
    }

    /**
     * Обработка события клика на иконку поиска.
     */
    fun openOrHideSearch() {
        // Acts only on nested levels; at the root the search input stays as it is, and
        // isSearchIconVisible hides the icon there.
        backStack.lastOrNull()?.let { (subTypeWrapper, items) ->
            if (subTypeWrapper != root) {
                // Reads the last value set on the LiveData; a value passed to postValue but not
                // yet delivered is not seen here.
                state.value?.let { state ->
                    if (state.hasSearchInput) {
                        // Hiding the input also clears the query and restores the level's full
                        // list, undoing any filter.
                        updateState(hasSearchInput = false, searchQuery = "", items = items)
                    } else {
                        // Showing the input only flips the flag; the query and items stay as they
                        // were.
                        updateState(hasSearchInput = true)
                    }
                }
            }
        }
    }

    /**
     * Поиск документ в текущей вкладке.
     */
    fun search(text: String) {
        // An empty query restores the current level's full list and title and leaves
        // hasSearchInput unchanged.
        if (text.isEmpty()) {
            backStack.lastOrNull()?.let { (subTypeWrapper, items) ->
                val isRootTab = subTypeWrapper == root
                updateState(
                    searchQuery = "",
                    title = if (isRootTab) "" else subTypeWrapper.title,
                    items = items,
                )
            }
        } else {
            backStack.lastOrNull()?.let { (subTypeWrapper, _) ->
                val searchList = search(text, subTypeWrapper, null, false)
                updateState(hasSearchInput = true, searchQuery = text, title = subTypeWrapper.title, items = searchList)
            }
        }
    }

    /**
     * Переход во вложенную вкладку.
     */
    private fun goToSubHierarchy(subTypeWrapper: Hierarchy) {
        // Only levels saved during init can be opened; an unknown key does nothing. Entering a
        // level hides the search input and clears the query.
        addDocItemsMap[subTypeWrapper]?.let {
            backStack.add(subTypeWrapper to it)
            updateState(hasSearchInput = false, searchQuery = "", title = subTypeWrapper.title, items = it)
        }
    }

    private fun getText(item: MyDocsCreateModel): String {
        // Applications with a statementType show their own name; other supported types show the
        // localized label of their type. NOT_SUPPORTED_TYPE falls back to the name, though
        // createAddDocItem filters that type out before calling.
        val text: String? = when {
            item.type == CreateDocType.APPLICATION && item.statementType != null -> {
                item.name
            }
            item.type != CreateDocType.NOT_SUPPORTED_TYPE -> {
                resourceProvider.getString(item.type.localizedText)
            }
            else -> null
        }

        return text ?: item.name
    }

    private fun getTitle(text: String): String {
        // Uppercases only a lowercase first character, using the default locale; for example,
        // "заявление" becomes "Заявление". Used only for level titles, so the item itself keeps
        // its original text.
        return if (text.isNotEmpty()) {
            text[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else "$it" } + text.substring(1)
        } else {
            text
        }
    }

    /**
     * Unsupported models are dropped. For a group, createAddDocItem calls back here with its
     * subtypes, so the children's lists are stored before the parent's list is assigned.
     */
    private fun saveByHierarchy(items: List<MyDocsCreateModel>, hierarchy: Hierarchy) {
        addDocItemsMap[hierarchy] = items.mapNotNull { item ->
            createAddDocItem(item, hierarchy)
        }
    }

    private fun search(
        searchQuery: String,
        subTypeWrapper: Hierarchy,
        parentItem: AddDocItem?,
        addParent: Boolean,
    ): List<AddDocItem> {
        val resultList = arrayListOf<AddDocItem>()
        // The top-level call scans the current tab. A recursive call scans the group's own
        // Hierarchy key, which lists that group's children.
        val rootWrapper = parentItem?.hierarchy ?: subTypeWrapper
        // Родительский элемент добавляется в начало результата не более одного раза
        var isParentAdded = false

        addDocItemsMap[rootWrapper]?.forEach { item ->
            val isNameContainsSearchQuery = item.text.contains(searchQuery, ignoreCase = true)
            if (isNameContainsSearchQuery) {
                // The group header is added only before a matching leaf child, only when the
                // caller asked for it (the group's own text didn't match, so it isn't already in
                // the results), and at most once per group.
                val addParentItem = addParent && !isParentAdded && !item.hasNestedList
                if (parentItem != null && addParentItem) {
                    // Goes to index 0 of this call's list, so the header comes before its
                    // children's matches. The caller appends the whole list right after the
                    // group's position.
                    resultList.add(0, parentItem.makeSearchResultItem(subTypeWrapper))
                    isParentAdded = true
                }
                // Matches are copied as search results, with breadcrumbs computed relative to the
                // tab being searched.
                val searchResultItem = item.makeSearchResultItem(subTypeWrapper).withHighlight(searchQuery)
                resultList.add(searchResultItem)
            }
            if (item.hasNestedList) {
                // If the group's own text matched, it is already in the results, so the recursive
                // call is told not to add it again.
                val result = search(searchQuery, subTypeWrapper, item, !isNameContainsSearchQuery)
                if (result.isNotEmpty()) resultList.addAll(result)
            }
        }
        return resultList
    }

    private fun updateState(
        hasSearchInput: Boolean? = null,
        searchQuery: String? = null,
        title: String? = null,
        items: List<AddDocItem>? = null,
    ) {
        // Fields not passed keep their current values; isSearchIconVisible is recomputed from the
        // back stack on every update.
        val state = state.value ?: State()
        _state.postValue(
            state.copy(
                isSearchIconVisible = isSearchIconVisible(),
                hasSearchInput = hasSearchInput ?: state.hasSearchInput,
                searchQuery = searchQuery ?: state.searchQuery,
                title = title ?: state.title,
                items = items ?: state.items,
            ),
        )
    }

    /**
     * True only on nested levels; false if the back stack is empty, which it never is after init.
     */
    private fun isSearchIconVisible(): Boolean {
        return backStack.lastOrNull()?.let { (subTypeWrapper, _) ->
            subTypeWrapper != root
        } ?: false
    }

    /**
     * Only groups get breadcrumbs; leaves get null.
     */
    private fun AddDocItem.makeSearchResultItem(parent: Hierarchy) = this.copy(
        isSearchResult = true,
        breadcrumbs = if (this.hasNestedList) hierarchyBreadCrumbs(parent) else null,
    )

    /**
     * Возвращаем хлебные крошки: заголовки уровней вложенности элемента, не входящие в путь вкладки [parent].
     *
     * @param parent [Hierarchy] - значение вкладки, на которой находится пользователь.
     */
    private fun AddDocItem.hierarchyBreadCrumbs(parent: Hierarchy) = this.hierarchy.absolutePath
        .filter { !parent.absolutePath.contains(it) }
        .map { it.title }

    private fun createAddDocItem(item: MyDocsCreateModel, rootTabName: Hierarchy): AddDocItem? {
        // Returns null, dropping the model and its whole subtree, for NOT_SUPPORTED_TYPE. It also
        // returns null for an application whose statementType is present but not supported and
        // which has no creation URL.
        val isNotSupportedTypeOrApplication = item.type == CreateDocType.NOT_SUPPORTED_TYPE
        val isNotSupportedDocType = item.type == CreateDocType.APPLICATION &&
            item.statementType != null &&
            !item.statementType.isSupported() &&
            !item.hasCreationUrl
        if (isNotSupportedTypeOrApplication || isNotSupportedDocType) return null

        // No icon for applications with a statementType or without subtypes; every other item uses
        // its type's icon, which may itself be null.
        val icon = when {
            item.type == CreateDocType.APPLICATION && item.statementType != null -> {
                null
            }
            item.type == CreateDocType.APPLICATION && item.subTypes.isEmpty() -> {
                null
            }
            else -> {
                item.type.icon
            }
        }
        val hasNestedSubtypes = item.subTypes.isNotEmpty()
        val itemText = getText(item)
        return if (hasNestedSubtypes) {
            val itemTitle = getTitle(itemText)
            // The group's key extends the parent's absolutePath. For example, a group titled
            // "Заявления" under the root gets absolutePath [root, Заявления], and breadcrumbs
            // filter this chain against the current tab.
            val newRootTabName = Hierarchy(itemTitle, rootTabName.absolutePath)
            saveByHierarchy(item.subTypes, newRootTabName)
            // The click action captures the key, so clicking opens exactly this level.
            AddDocItem(text = itemText, iconRes = icon, hasNestedList = true, hierarchy = newRootTabName) {
                goToSubHierarchy(newRootTabName)
            }
        } else {
            AddDocItem(text = itemText, iconRes = icon, hasNestedList = false, hierarchy = rootTabName) {
                // A leaf click posts the original model, not the AddDocItem.
                _openCreation.postValue(item)
            }
        }
    }

    /**
     * UI состояние экрана.
     *
     * @param hasSearchInput флаг отображения поля для ввода поискового запроса
     * @param isSearchIconVisible флаг отображения иконки поиска
     * @param searchQuery поисковый запрос пользователя
     * @param title заголовок вкладки
     * @param items список документов
     */
    data class State(
        val hasSearchInput: Boolean = false,
        val isSearchIconVisible: Boolean = false,
        val searchQuery: String = "",
        val title: String = "",
        val items: List<AddDocItem> = listOf(),
    )
}
