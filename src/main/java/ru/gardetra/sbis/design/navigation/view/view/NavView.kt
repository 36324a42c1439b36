/*
 * Shows a side navigation drawer as a FrameLayout that holds a container with a header, a list of
 * item rows and a footer. Item rows come from the attached NavAdapter and are built into one
 * vertical LinearLayout by rebuildItems, which rebuilds the whole list on every change. Each row's
 * Rx subscriptions are gathered in itemsDisposable. They are cleared before each rebuild and on
 * detach, and rebuilt on attach when none remain. Header and footer selection are held in
 * StateFlows, or in the header view model once the default header exists. setAdapter must come
 * before any rows can appear, because rebuildItems returns early without an adapter.
 */
package ru.gardetra.sbis.design.navigation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.design.navigation.util.ControllerNavIcon
import ru.gardetra.sbis.design.navigation.view.adapter.NavAdapter
import ru.gardetra.sbis.design.navigation.view.adapter.NavAdapterEntry
import ru.gardetra.sbis.design.navigation.view.adapter.NavAdapterListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounters
import ru.gardetra.sbis.design.navigation.view.model.NavigationHeaderData
import ru.gardetra.sbis.design.navigation.view.model.NavigationHeaderViewModelImpl
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.model.NavigationPreferences
import ru.gardetra.sbis.design.navigation.view.model.content.NavMenuContentPlacementMode
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavItemView
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavViewHeaderView
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavViewHelper
import ru.gardetra.sbis.design.navigation.view.view.navmenu.NavViewSharedStyle
import ru.gardetra.sbis.design.navigation.view.view.navmenu.icon_button.NavigationIconButton
import ru.gardetra.sbis.design.navigation.view.view.navmenu.icon_button.NavigationIconButtonClickListener
import ru.gardetra.sbis.design.navigation.view.view.navmenu.icon_button.NavigationIconButtonHolder
import ru.gardetra.sbis.design.navigation.view.view.util.AccordeonViewApi
import ru.gardetra.sbis.design.navigation.view.view.util.MenuItemNavigationFooterBindingDelegate
import ru.gardetra.sbis.design.navigation.view.view.util.NavigationFooterBindingDelegate
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Боковое меню навигации (шторка): шапка, список разделов с вложенными разделами и счётчиками, подвал.
 */
class NavView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), AccordeonViewApi {

    /**
     * One style instance is shared by the container, the row helper and the header, so every part
     * uses the same sizes and colors.
     */
    private val styleHolder = NavViewSharedStyle(context)
    private val container = NavViewMainContainer(context, styleHolder)
    /**
     * Holds every item row and content view. It is emptied and refilled by rebuildItems.
     */
    private val itemsLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    /**
     * sourceName is lateinit in the helper, so it is set at construction. The helper passes it to
     * onSelect when a row is clicked.
     */
    private val helper = NavViewHelper(context, styleHolder).apply { sourceName = SOURCE_NAME }
    private val preferences = NavigationPreferences(context)
    private val iconButtons = NavigationIconButtonHolder()
    /**
     * Holds the persistentUniqueIdentifier of each item hidden by hideItem. These entries are
     * filtered out on every rebuild.
     */
    private val hiddenItems = mutableSetOf<String>()
    /**
     * Holds the subscriptions of all rows currently in itemsLayout. Clearing it disposes them,
     * which stops updates to rows that are about to be removed.
     */
    private val itemsDisposable = CompositeDisposable()

    private var adapter: NavAdapter<out NavigationItem>? = null
    /**
     * Kept in a field so the same listener instance can be removed from the previous adapter when
     * a new one is set.
     */
    private val adapterListener = NavAdapterListener { rebuildItems() }

    private var headerViewModel: NavigationHeaderViewModelImpl? = null
    private var headerView: NavViewHeaderView? = null
    /**
     * Holds header selection only while no default header view model exists. Afterwards
     * setHeaderSelected writes to the view model instead.
     */
    private val headerSelection = MutableStateFlow(false)
    private val footerSelection = MutableStateFlow(false)

    /**
     * Evaluated on each read: the view model's isSelected converted with asFlow once
     * configureDefaultHeader has run, otherwise the local flow. A collector that read it earlier
     * keeps the local flow.
     */
    override val headerSelectionFlow: Flow<Boolean>
        get() = headerViewModel?.isSelected?.asFlow() ?: headerSelection

    override val footerSelectionFlow: Flow<Boolean>
        get() = footerSelection

    override val header: View?
        get() = container.headerView

    init {
        // Rows live inside the container's navigation list, and the container fills this view.
        container.navigationList.addView(itemsLayout)
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun setAdapter(adapter: NavAdapter<out NavigationItem>, lifecycleOwner: LifecycleOwner) {
        // Without this, an old adapter would keep triggering rebuilds of this view. No rebuild
        // happens here: rows appear on the next adapter notification or on attach.
        this.adapter?.removeListener(adapterListener)
        this.adapter = adapter
        helper.lifecycleOwner = lifecycleOwner
        adapter.addListener(adapterListener)
    }

    override fun prepareItemsViewPool() {
        helper.prepareItemsViewPool()
    }

    override fun showItem(item: NavigationItem) {
        // remove and add return true only when the set actually changes, so repeated show or hide
        // calls do not rebuild the list.
        if (hiddenItems.remove(item.persistentUniqueIdentifier)) rebuildItems()
    }

    override fun hideItem(item: NavigationItem) {
        if (hiddenItems.add(item.persistentUniqueIdentifier)) rebuildItems()
    }

    override fun changeItemIcon(item: NavigationItem, icon: ControllerNavIcon) {
        // Nothing changes without a default icon. A missing selected icon falls back to the
        // default, so default X with selected null gives NavigationItemIcon(X, X).
        val default = icon.default ?: return
        // This is a no-op when no adapter is set or the adapter has no entry for the item.
        adapter?.findEntry(item)?.viewModel?.setIcon(NavigationItemIcon(default, icon.selected ?: default))
    }

    override fun changeItemLabel(item: NavigationItem, label: NavigationItemLabel) {
        adapter?.findEntry(item)?.viewModel?.setLabel(label)
    }

    override fun setItemContentDescription(item: NavigationItem, description: String) {
        adapter?.findEntry(item)?.viewModel?.setContentDescription(description)
    }

    override fun setIconButton(navxId: NavxIdDecl, iconButton: NavigationIconButton?) {
        iconButtons.setIconButton(navxId, iconButton)
        // addRow reads icon buttons only when it creates a row, so the list is rebuilt to show the
        // change.
        rebuildItems()
    }

    override fun setIconButtonClickListener(listener: NavigationIconButtonClickListener?) {
        iconButtons.setIconButtonClickListener(listener)
    }

    override fun setFooterSelected(selected: Boolean) {
        // The flow feeds the footer binding's selection, and the view state is set directly as
        // well.
        footerSelection.value = selected
        container.footerView?.isSelected = selected
    }

    override fun setHeaderEnabled(enabled: Boolean) {
        container.headerView?.isEnabled = enabled
    }

    override fun setHeaderCounterVisibility(enabled: Boolean) {
        headerView?.setCounterVisible(enabled)
    }

    override fun setHeaderSelected(selected: Boolean) {
        // When no header view model exists, the value goes to the local flow read by
        // headerSelectionFlow.
        headerViewModel?.setSelected(selected) ?: run { headerSelection.value = selected }
    }

    override fun setFooterVisible(visible: Boolean) {
        container.footerView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun configureDefaultFooter(item: NavigationItem?, lifecycleOwner: LifecycleOwner) {
        // A null item leaves the footer unconfigured.
        item ?: return
        configureFooter(MenuItemNavigationFooterBindingDelegate(item), lifecycleOwner)
    }

    override fun configureDefaultHeader(lifecycleOwner: LifecycleOwner) {
        // The default header is created only once, and later calls return here.
        if (headerView != null) return
        val viewModel = NavigationHeaderViewModelImpl(NavigationHeaderData.LogoData())
        val view = NavViewHeaderView(context, styleHolder).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            bindViewModel(viewModel, lifecycleOwner)
        }
        headerViewModel = viewModel
        headerView = view
        container.addHeader(view)
    }

    override fun updateCounters(counters: Map<String, NavigationCounters>) {
        adapter?.updateCounters(counters)
    }

    override fun configureFooter(
        bindingDelegate: NavigationFooterBindingDelegate<*>,
        lifecycleOwner: LifecycleOwner
    ) {
        // The star-projected delegate cannot accept a binding argument, so it is cast to
        // ViewBinding to allow getViewBinding and bind.
        @Suppress("UNCHECKED_CAST")
        val delegate = bindingDelegate as NavigationFooterBindingDelegate<androidx.viewbinding.ViewBinding>
        container.inflateFooter(delegate.layoutId)
        // If the container has no footer view after inflation, nothing is bound.
        val footer = container.footerView ?: return
        val binding = delegate.getViewBinding(footer)
        delegate.bind(binding)
        delegate.bindSelectionFlow(binding, lifecycleOwner, footerSelection)
        // A click marks the footer selected through setFooterSelected, which updates both the flow
        // and the view.
        delegate.setClickSelectionListener(binding) { setFooterSelected(true) }
    }

    override fun showIgnoreInitializationState() {
        (parent as? DrawerLayout)?.openDrawer(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Rows stay in the layout, but their subscriptions are disposed, so they stop updating
        // until onAttachedToWindow rebuilds them.
        itemsDisposable.clear()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An empty disposable set after detach means the rows have no live subscriptions, so the
        // rows are recreated.
        if (adapter != null && itemsDisposable.size() == 0) rebuildItems()
    }

    /**
     * Draws two levels only: each visible top-level entry, followed by its direct children when it
     * is expanded. For top-level A with child B and top-level C, an expanded A gives rows A, B, C
     * and a collapsed A gives A, C. Children of a hidden entry are never drawn, because they are
     * added only under a visible top-level entry.
     */
    private fun rebuildItems() {
        val adapter = adapter ?: return
        itemsDisposable.clear()
        itemsLayout.removeAllViews()
        val entries = adapter.adapterEntries.filter { it.item.persistentUniqueIdentifier !in hiddenItems }
        entries.filter { it.parent == null }.forEach { entry ->
            val children = entries.filter { it.parent == entry.item }
            // hasChildren decides whether the row gets an expand arrow.
            addRow(entry, indent = 0, children.isNotEmpty())
            if (children.isNotEmpty() && isExpanded(entry)) {
                children.forEach { addRow(it, styleHolder.childIndent, hasChildren = false) }
            }
        }
    }

    /**
     * Builds one list position. Without content, or with a placement mode other than REPLACE_ITEM,
     * it adds an item row. It then appends the content view if content exists. With REPLACE_ITEM
     * only the content view is added.
     */
    private fun addRow(entry: NavAdapterEntry<out NavigationItem>, indent: Int, hasChildren: Boolean) {
        val content = entry.content
        if (content == null || content.contentPlacementMode != NavMenuContentPlacementMode.REPLACE_ITEM) {
            // The returned disposable joins itemsDisposable, so the next rebuild or a detach
            // disposes it.
            val (view, disposable) = helper.createView(entry.viewModel)
            itemsDisposable.add(disposable)
            (view as NavItemView).apply {
                setIndent(indent)
                val navxId = entry.item.navxId
                // The icon button is read once, when the row is created. A click forwards the
                // item's navxId to the holder.
                setIconButton(iconButtons.getIconButton(navxId)?.getVisibleIcon()) {
                    iconButtons.dispatchExternalClick(navxId)
                }
                // null hides the arrow for items without children. A click saves the inverted
                // expanded state and then rebuilds the whole list, which redraws this row with the
                // new arrow.
                setExpandArrow(if (hasChildren) isExpanded(entry) else null) {
                    preferences.saveState(entry.item.persistentUniqueIdentifier, !isExpanded(entry))
                    rebuildItems()
                }
            }
            itemsLayout.addView(view, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        content ?: return
        // The content view is inflated against itemsLayout and then added at the end of the list,
        // after the row if one was added.
        val contentView = content.createContentView(LayoutInflater.from(context), itemsLayout)
        itemsLayout.addView(contentView)
        // Visibility changes are applied on the main thread, and the subscription is tracked so
        // rebuilds dispose it.
        itemsDisposable.add(content.visibility.observeOn(AndroidSchedulers.mainThread()).subscribe { visible ->
            contentView.visibility = if (visible) View.VISIBLE else View.GONE
        })
    }

    /**
     * Read from preferences on each call, so a rebuild picks up a state that was just saved.
     */
    private fun isExpanded(entry: NavAdapterEntry<out NavigationItem>): Boolean =
        preferences.isExpanded(entry.item.persistentUniqueIdentifier)

    private companion object {
        const val SOURCE_NAME = "NavView"
    }
}
