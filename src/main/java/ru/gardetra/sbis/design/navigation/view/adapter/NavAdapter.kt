/*
 * Keeps an ordered list of entries, each pairing an item with its own view model, and tracks at
 * most one selected item. Add, remove and reorder change `entries` and then call every listener.
 * Selection goes through applySelection, which unselects the previous view model before marking
 * the new one, and then an event is published to `events`. User clicks come back from the view
 * models through the onSelectedByUser callback given at creation. Because `events.value` is set
 * directly, selection calls must run on the main thread.
 */
package ru.gardetra.sbis.design.navigation.view.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.design.navigation.util.ScrollToTopSubscriptionHolder
import ru.gardetra.sbis.design.navigation.view.model.ItemSelected
import ru.gardetra.sbis.design.navigation.view.model.ItemSelectedByUser
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounters
import ru.gardetra.sbis.design.navigation.view.model.NavigationEvent
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationViewModelImpl
import ru.gardetra.sbis.design.navigation.view.model.SelectedByUserState
import ru.gardetra.sbis.design.navigation.view.model.SelectedSame
import ru.gardetra.sbis.design.navigation.view.model.SelectedSameItem
import ru.gardetra.sbis.design.navigation.view.model.SelectedState
import ru.gardetra.sbis.design.navigation.view.model.UnselectedState
import ru.gardetra.sbis.design.navigation.view.model.content.NavigationItemContent
import ru.gardetra.sbis.design.navigation.view.view.navmenu.icon_button.NavigationIconButton
import ru.gardetra.sbis.design.navigation.view.widget.NavItemWidget

/**
 * Адаптер меню навигации: состав и порядок элементов, их выбор и счётчики.
 * Один адаптер может быть подключён к нескольким меню (боковому и нижнему), они показывают одни и те же элементы.
 *
 * @param lifecycleOwner владелец жизненного цикла меню.
 * @param disposable подписки адаптера, освобождаются владельцем.
 * @param selectFirstItem выбирать ли первый добавленный элемент, пока ничего не выбрано.
 */
class NavAdapter<T : NavigationItem>(
    internal val lifecycleOwner: LifecycleOwner,
    internal val disposable: CompositeDisposable,
    private val selectFirstItem: Boolean = true
) {

    /**
     * The list order is the display order, and menus read it through adapterEntries.
     */
    private val entries = mutableListOf<NavAdapterEntry<T>>()
    private val listeners = mutableListOf<NavAdapterListener>()
    private val events = MutableLiveData<NavigationEvent<T>>()
    /**
     * The last map is kept so that entries added later start with the current counter values.
     */
    private var counters: Map<String, NavigationCounters?> = emptyMap()

    /** Выбранный элемент. */
    var selectedItem: T? = null
        private set

    /** События выбора элементов. */
    val navigationEvents: LiveData<NavigationEvent<T>>
        get() = events

    /** Элементы в порядке отображения. */
    val items: List<T>
        get() = entries.map { it.item }

    /** Добавить элемент [item] под надпунктом [parent] после элемента [alignmentItem]. */
    @JvmOverloads
    fun add(item: T, parent: T? = null, alignmentItem: T? = null) {
        addEntry(item) { NavAdapterEntry(item, it, parent, alignmentItem) }
    }

    /** Добавить элемент [item] с управляющей кнопкой [iconButton] и содержимым [content]. */
    fun add(
        item: T,
        iconButton: NavigationIconButton?,
        content: NavigationItemContent?,
        parent: T? = null,
        alignmentItem: T? = null
    ) {
        addEntry(item) { NavAdapterEntry(item, it, parent, alignmentItem, iconButton, content) }
    }

    /** Добавить элемент [item] со встроенным виджетом [widget]. */
    fun add(item: T, widget: NavItemWidget) {
        addEntry(item) { NavAdapterEntry(item, it, widget = widget) }
    }

    /** Удалить элемент [item]. */
    fun remove(item: T) {
        // Matches only by equality, with no fallback to the identifier; an unknown item is
        // ignored.
        val entry = entries.firstOrNull { it.item == item } ?: return
        entries.remove(entry)
        // The adapter releases the content's subscriptions when its entry is removed.
        entry.content?.dispose()
        // Nothing else gets selected here; with selectFirstItem set, the next added item becomes
        // selected.
        if (selectedItem == item) selectedItem = null
        notifyChanged()
    }

    /**
     * Упорядочить элементы по списку постоянных идентификаторов [persistentUniqueIdentifiers].
     * Элементы, которых нет в списке, остаются в конце в прежнем порядке.
     */
    fun reorder(persistentUniqueIdentifiers: List<String>) {
        val order = persistentUniqueIdentifiers.withIndex().associate { it.value to it.index }
        // Example: identifiers [b, a] and entries a, b, c give the ranks b=0 and a=1, with c at
        // Int.MAX_VALUE. The stable sort then yields b, a, c. If an identifier repeats, associate
        // keeps its last index.
        val sorted = entries.sortedBy { order[it.item.persistentUniqueIdentifier] ?: Int.MAX_VALUE }
        // NavAdapterEntry has no equals, so this compares references; an unchanged order returns
        // without notifying anyone.
        if (sorted == entries) return
        entries.clear()
        entries.addAll(sorted)
        notifyChanged()
    }

    /** Выбрать элемент [item] программно. */
    fun setSelected(item: T) {
        val entry = findEntry(item) ?: return
        // Selecting the already selected item in code emits SelectedSameItem, but unlike a user
        // click it posts no scroll-to-top event.
        if (selectedItem == item) {
            entry.viewModel.setState(SelectedSame)
            events.value = SelectedSameItem(item, entry.parent)
            return
        }
        applySelection(entry, SelectedState)
        events.value = ItemSelected(item, entry.parent)
    }

    /** Обновить сервисные счётчики элементов. */
    fun updateCounters(counters: Map<String, NavigationCounters?>) {
        this.counters = counters
        entries.forEach { it.viewModel.updateCounters(counters) }
    }

    internal val adapterEntries: List<NavAdapterEntry<T>>
        get() = entries

    /**
     * Tries equality first and then the persistent identifier, so a different instance with the
     * same identifier still resolves to the existing entry.
     */
    internal fun findEntry(item: NavigationItem): NavAdapterEntry<T>? =
        entries.firstOrNull { it.item == item }
            ?: entries.firstOrNull { it.item.persistentUniqueIdentifier == item.persistentUniqueIdentifier }

    internal fun addListener(listener: NavAdapterListener) {
        listeners.add(listener)
        // A new listener is called at once so that it syncs with the current items.
        listener.onItemsChanged()
    }

    internal fun removeListener(listener: NavAdapterListener) {
        listeners.remove(listener)
    }

    private fun addEntry(item: T, create: (NavigationViewModelImpl) -> NavAdapterEntry<T>) {
        // Because findEntry also matches by identifier, a second item with the same identifier
        // throws IllegalArgumentException.
        require(findEntry(item) == null) { "Navigation item ${item.persistentUniqueIdentifier} already added" }
        val entry = create(NavigationViewModelImpl(item, ::onSelectedByUser))
        entry.viewModel.updateCounters(counters)
        // alignmentItem takes priority over parent. Example: with [P, C1, X], adding C2 with
        // parent P finds C1 as the last entry that is P or has parent P (index 1), so C2 goes in
        // at 2, giving [P, C1, C2, X]. A missing anchor appends the entry.
        val anchor = entry.alignmentItem ?: entry.parent
        val anchorIndex = anchor?.let { a -> entries.indexOfLast { it.item == a || it.parent == a } } ?: -1
        if (anchorIndex >= 0) entries.add(anchorIndex + 1, entry) else entries.add(entry)
        // This auto-selection publishes no event.
        if (selectFirstItem && selectedItem == null) applySelection(entry, SelectedState)
        notifyChanged()
    }

    private fun onSelectedByUser(item: NavigationItem, sourceName: String) {
        val entry = findEntry(item) ?: return
        // A repeated user click also posts the identifier to ScrollToTopSubscriptionHolder.
        if (selectedItem == entry.item) {
            entry.viewModel.setState(SelectedSame)
            events.value = SelectedSameItem(entry.item, entry.parent)
            ScrollToTopSubscriptionHolder.postEvent(entry.item.persistentUniqueIdentifier)
        } else {
            applySelection(entry, SelectedByUserState(sourceName))
            events.value = ItemSelectedByUser(entry.item, entry.parent)
        }
    }

    private fun applySelection(entry: NavAdapterEntry<T>, state: ru.gardetra.sbis.design.navigation.view.model.NavigationItemState) {
        // The old entry is unselected before the new state is set, and takeIf skips it when it is
        // the same entry, so the new state is never overwritten.
        selectedItem?.let { findEntry(it) }?.takeIf { it != entry }?.viewModel?.setState(UnselectedState)
        selectedItem = entry.item
        entry.viewModel.setState(state)
    }

    private fun notifyChanged() {
        // Iterating over a copy lets a listener add or remove listeners during the callback.
        listeners.toList().forEach { it.onItemsChanged() }
    }
}
