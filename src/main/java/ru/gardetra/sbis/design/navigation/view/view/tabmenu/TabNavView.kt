/*
 * Builds a tab strip, either horizontal at the bottom or vertical, from the adapter's top-level
 * entries, plus a button that opens the bound drawer. Orientation and the button's initial
 * visibility are read once from attributes in init, and init also builds the layout. Any adapter
 * change calls rebuildItems, which recreates the tab views through the helper and keeps their
 * subscriptions in itemsDisposable. Detaching clears those subscriptions, and attaching rebuilds
 * the tabs when nothing is subscribed. hide and show slide the whole view with translationY,
 * guarded by pinned and isHidden.
 */
package ru.gardetra.sbis.design.navigation.view.view.tabmenu

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.navigation.util.ControllerNavIcon
import ru.gardetra.sbis.design.navigation.view.adapter.NavAdapter
import ru.gardetra.sbis.design.navigation.view.adapter.NavAdapterListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.view.HideableNavigationView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.list.TabNavigationViewHelper
import ru.gardetra.sbis.design.navigation.view.view.util.TabNavViewApi
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.NavigationColor

/**
 * Slide animation length in milliseconds, used by hide and show.
 */
private const val HIDE_DURATION = 200L

/**
 * Нижняя навигация (или вертикальная колонка вкладок на планшете): вкладки разделов верхнего уровня
 * и кнопка открытия бокового меню.
 */
class TabNavView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), TabNavViewApi, HideableNavigationView {

    override val orientation: TabNavViewApi.Orientation

    private val isHorizontal: Boolean
    private val helper: TabNavigationViewHelper
    private val tabsLayout = LinearLayout(context)
    private val itemsDisposable = CompositeDisposable()
    /**
     * Persistent ids of the items hidden through hideItem; rebuildItems leaves these out.
     */
    private val hiddenItems = mutableSetOf<String>()
    private var adapter: NavAdapter<out NavigationItem>? = null
    /**
     * A single listener instance, so that setAdapter can detach it from the previous adapter.
     */
    private val adapterListener = NavAdapterListener { rebuildItems() }
    private var drawer: DrawerLayout? = null
    /**
     * Target state of the slide, so repeated hide or show calls do nothing.
     */
    private var isHidden = false

    /** Кнопка открытия бокового меню. */
    private val menuButton: SbisTextView

    override var pinned: Boolean = false

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TabNavView)
        // Attribute value 0 means horizontal and any other value means vertical; for
        // menuVisibility, 0 likewise means the button is visible.
        isHorizontal = array.getInt(R.styleable.TabNavView_orientation, 0) == 0
        val menuVisible = array.getInt(R.styleable.TabNavView_menuVisibility, 0) == 0
        array.recycle()
        orientation = if (isHorizontal) TabNavViewApi.Orientation.HORIZONTAL else TabNavViewApi.Orientation.VERTICAL
        // The helper gets the same attrs and orientation as the strip, so the tab views it creates
        // match the strip.
        helper = TabNavigationViewHelper(context, attrs, 0, 0, isHorizontal).apply { sourceName = SOURCE_NAME }
        setBackgroundColor(NavigationColor.BACKGROUND.getColor(context))

        tabsLayout.orientation = if (isHorizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        menuButton = SbisTextView(context) {
            id = R.id.menu_btn_tab_icon_text
            gravity = Gravity.CENTER
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            text = SbisMobileIcon.Icon.smi_menu.character.toString()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, IconSize.X2L.getDimen(context))
            setTextColor(IconColor.NAVIGATION.getColor(context))
            // Until bindToNavigationDrawer is called, drawer is null and a click does nothing.
            setOnClickListener { drawer?.openDrawer(GravityCompat.START) }
            visibility = if (menuVisible) View.VISIBLE else View.GONE
        }
        val itemSize = resources.getDimensionPixelSize(R.dimen.tab_navigation_menu_item_height)
        val root = LinearLayout(context).apply {
            orientation = if (isHorizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        }
        // Horizontal: the tabs take the remaining width (width 0, weight 1) and the menu button is
        // a square of itemSize at the end. Vertical: the button comes first and the tabs scroll
        // below it, filling the remaining height.
        if (isHorizontal) {
            root.addView(tabsLayout, LinearLayout.LayoutParams(0, itemSize, 1f))
            root.addView(menuButton, LinearLayout.LayoutParams(itemSize, itemSize))
        } else {
            root.addView(menuButton, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemSize))
            val scroll = ScrollView(context).apply { isVerticalScrollBarEnabled = false }
            scroll.addView(tabsLayout)
            root.addView(scroll, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        }
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun setAdapter(adapter: NavAdapter<out NavigationItem>, lifecycleOwner: LifecycleOwner) {
        // Detaching the listener from the old adapter stops it from triggering rebuilds here. No
        // rebuild runs in this method; tabs appear on the next adapter change or on attach.
        this.adapter?.removeListener(adapterListener)
        this.adapter = adapter
        helper.lifecycleOwner = lifecycleOwner
        adapter.addListener(adapterListener)
    }

    override fun prepareItemsViewPool() {
        helper.prepareItemsViewPool()
    }

    override fun showItem(item: NavigationItem) {
        // remove returns true only when the id was hidden, so a rebuild happens only on a real
        // change; hideItem uses add in the same way.
        if (hiddenItems.remove(item.persistentUniqueIdentifier)) rebuildItems()
    }

    override fun hideItem(item: NavigationItem) {
        if (hiddenItems.add(item.persistentUniqueIdentifier)) rebuildItems()
    }

    override fun changeItemIcon(item: NavigationItem, icon: ControllerNavIcon) {
        // An icon with no default is ignored, and a missing selected variant falls back to the
        // default.
        val default = icon.default ?: return
        adapter?.findEntry(item)?.viewModel?.setIcon(NavigationItemIcon(default, icon.selected ?: default))
    }

    override fun changeItemLabel(item: NavigationItem, label: NavigationItemLabel) {
        adapter?.findEntry(item)?.viewModel?.setLabel(label)
    }

    override fun setItemContentDescription(item: NavigationItem, description: String) {
        adapter?.findEntry(item)?.viewModel?.setContentDescription(description)
    }

    override fun bindToNavigationDrawer(drawer: DrawerLayout) {
        this.drawer = drawer
    }

    /** Видимость кнопки открытия бокового меню. */
    fun setMenuVisibility(visibility: MenuButtonVisibility) {
        menuButton.visibility = if (visibility == MenuButtonVisibility.VISIBLE) View.VISIBLE else View.GONE
    }

    /** Выровнять высоту кнопки меню вертикальной навигации по высоте [view] (панели инструментов). */
    fun adjustMenuBtnHeight(view: View) {
        // Only the vertical layout is adjusted. post defers the read until the view has been laid
        // out, and a height of 0 is skipped.
        if (isHorizontal) return
        view.post {
            if (view.height > 0) {
                menuButton.layoutParams = menuButton.layoutParams.apply { height = view.height }
            }
        }
    }

    override fun hide(animated: Boolean) {
        // Only a horizontal strip that is neither pinned nor already hidden slides away, moving
        // down by its own height.
        if (pinned || isHidden || !isHorizontal) return
        isHidden = true
        slideTo(height.toFloat(), animated)
    }

    override fun show(animated: Boolean) {
        if (pinned || !isHidden) return
        isHidden = false
        slideTo(0f, animated)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the tab views' subscriptions; the empty set then tells onAttachedToWindow to
        // rebuild.
        itemsDisposable.clear()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An empty itemsDisposable means the tabs were never built or were cleared on detach. With
        // no visible entries it stays empty, so each attach rebuilds again.
        if (adapter != null && itemsDisposable.size() == 0) rebuildItems()
    }

    private fun slideTo(translation: Float, animated: Boolean) {
        // Cancels any running slide, so that a quick hide followed by show does not let the older
        // animation finish last.
        animate().cancel()
        if (animated) animate().translationY(translation).setDuration(HIDE_DURATION).start() else translationY = translation
    }

    private fun rebuildItems() {
        val adapter = adapter ?: return
        // Old subscriptions are cleared before the old views are removed, so they stop updating
        // views that are leaving the strip.
        itemsDisposable.clear()
        tabsLayout.removeAllViews()
        adapter.adapterEntries
            .filter { it.parent == null && it.item.persistentUniqueIdentifier !in hiddenItems }
            .forEach { entry ->
                val (view, disposable) = helper.createView(entry.viewModel)
                itemsDisposable.add(disposable)
                (view.parent as? android.view.ViewGroup)?.removeView(view)
                // Horizontal tabs share the width equally through weight 1; vertical tabs get a
                // fixed height.
                val params = if (isHorizontal) {
                    LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                } else {
                    LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.tab_navigation_menu_item_height))
                }
                tabsLayout.addView(view, params)
            }
    }

    private companion object {
        /**
         * Passed to the helper as its sourceName.
         */
        const val SOURCE_NAME = "TabNavView"
    }
}
