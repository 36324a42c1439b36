/*
 * Shows tabbed rich text as a vertical stack: a horizontally scrolling row of tab names, and below
 * it one rich text view with the active tab's content, framed by a border that opens into the
 * active tab. Selection lives in each TabItem's isActive flag. The Adapter flips these flags on
 * click and reports through TabChangeListener, after which the layout centres the tab and swaps
 * the content text. setTabs does the same without animation when a holder is bound. onDraw finds
 * the active tab each frame and hands its view to TabBorderDrawer, and list scrolling invalidates
 * the layout so the border gap follows the tab.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.view.richtext.tab

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.ItemClickListener
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.richtext.view.CloneableRichViewFactory
import ru.gardetra.sbis.richtext.view.RichViewLayout

@SuppressLint("ViewConstructor")
class TabLayout(context: Context, richViewFactory: CloneableRichViewFactory, tabViewPool: RecyclerView.RecycledViewPool) : LinearLayout(context) {

    private val tabAdapter: Adapter = Adapter(context, object : Adapter.TabChangeListener {
        override fun onActiveTabSelected(index: Int, changed: Boolean) {
            this@TabLayout.onActiveTabSelected(index, changed)
        }
    })

    private val tabLayoutManager: TabLayoutManager = TabLayoutManager(context)

    private val tabList: RecyclerView = RecyclerView(context).apply {
        id = R.id.knowledge_article_tab_list
        layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutManager = tabLayoutManager
        // The pool is shared between layouts; views taken from it are rebound through this
        // adapter.
        setRecycledViewPool(tabViewPool)
        adapter = tabAdapter
        // Scrolling moves the active tab without a relayout of this view, so a redraw is requested
        // to move the border gap along with it.
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                this@TabLayout.invalidate()
            }
        })
    }

    private val contentView: RichViewLayout = richViewFactory.cloneView().apply {
        id  = R.id.knowledge_article_tab_content
    }

    /**
     * The border takes the selected tab's fill colour and corner radius, so the frame and the
     * selected tab meet with matching colour and curve.
     */
    private val borderDrawer: TabBorderDrawer = TabBorderDrawer(
            tabAdapter.activeBackgroundColor,
            tabAdapter.activeCornerRadius,
            BorderThickness.S.getDimen(context)
    )

    init {
        // ViewGroups skip onDraw by default; without this call the border never appears.
        setWillNotDraw(false) //draw border around rounded background
        orientation = VERTICAL
        addView(tabList)
        addView(contentView)

        // addView converts the child's params to LinearLayout params, so this cast holds;
        // assigning the params back applies the margins.
        val params = contentView.layoutParams as LayoutParams
        params.setMargins(
                Offset.M.getDimenPx(context),
                Offset.M.getDimenPx(context),
                Offset.M.getDimenPx(context),
                Offset.M.getDimenPx(context)
        )
        contentView.layoutParams = params
    }

    /**
     * This is a linear scan of the adapter items. It returns the first active index, or -1 when no
     * tab is active or the list is empty.
     */
    private fun findActiveTabPosition(): Int {
        val items: List<TabItem> = tabAdapter.content
        for (position in items.indices) {
            if (items[position].isActive) {
                return position
            }
        }
        return -1
    }

    /**
     * changed is false when the already active tab is tapped: the tab is still re-centred, but the
     * content is not reset.
     */
    private fun onActiveTabSelected(tabPosition: Int, changed: Boolean) {
        scrollToActiveTab(tabPosition, true)

        if (changed) {
            val item: TabItem = tabAdapter.content[tabPosition]
            contentView.setText(item.content)
        }
    }

    private fun scrollToActiveTab(tabPosition: Int, smooth: Boolean) {
        if (smooth) {
            // Tap handling uses the animated path, and setTabs uses the instant one.
            tabLayoutManager.smoothScrollToCenter(tabPosition)
        } else {
            tabLayoutManager.scrollToCenter(tabPosition)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With -1, no border is drawn. findViewByPosition gives null when the active tab is not
        // laid out, and the drawer then falls back to its remembered side.
        val activeTabPosition = findActiveTabPosition()
        if (activeTabPosition != -1) {
            val activeTab = tabLayoutManager.findViewByPosition(activeTabPosition)

            // The frame spans from the tab list's bottom to this view's bottom across the full
            // width, enclosing the content view and its margins.
            borderDrawer.draw(
                    canvas,
                    0f,
                    tabList.bottom.toFloat(),
                    width.toFloat(),
                    height.toFloat(),
                    activeTab
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //always take the full available width
        val newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.EXACTLY
        )
        // The given size is used as exact whatever the incoming mode, so the tab row and border
        // span the whole width offered.
        super.onMeasure(newWidthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Called from TabViewHolder.onRecycle; only the content view is recycled here.
     */
    fun recycle() {
        contentView.recycle()
    }

    /**
     * Only the first tab flagged active is scrolled to and shown. With none, the content is
     * cleared and onDraw draws no border.
     */
    fun setTabs(tabs: List<TabItem>) {
        tabAdapter.content = tabs
        for (i in tabs.indices) {
            val tab = tabs[i]
            if (tab.isActive) {
                scrollToActiveTab(i, false)
                contentView.setText(tab.content)
                return
            }
        }
        contentView.setText(null)
    }

    /**
     * Binds TabItems to TabViews and serves as the click listener of every holder it binds. It
     * also owns the corner radius and colour that TabLayout passes on to the border drawer.
     */
    class Adapter(context: Context, private val tabListener: TabChangeListener)
        : AbstractListAdapter<TabItem, Adapter.ViewHolder>(), ItemClickListener {

        val activeCornerRadius: Float = Offset.L.getDimen(context)

        @ColorInt
        val activeBackgroundColor: Int = BorderColor.DEFAULT.getValue(context)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val tabView = TabView(parent.context, activeCornerRadius, activeBackgroundColor).apply {
                layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.WRAP_CONTENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
            return ViewHolder(tabView)
        }

        /**
         * Clicking an inactive tab clears the first active flag, sets this one and rebinds both,
         * then reports changed as true. Unit as payload lets the default item animator update the
         * same holder instead of cross-fading a copy. Clicking the active tab only reports changed
         * as false.
         */
        override fun onItemClick(position: Int) {
            val item = getItem(position)

            if (!item.isActive) {
                for (i in content.indices) {
                    val activeItem = getItem(i)
                    if (activeItem.isActive) {
                        activeItem.isActive = false
                        notifyItemChanged(i, Unit)
                        break
                    }
                }

                item.isActive = true
                notifyItemChanged(position, Unit)
                tabListener.onActiveTabSelected(position, true)
                return
            }

            tabListener.onActiveTabSelected(position, false)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The listener is set on every bind and cleared on recycle, so a holder taken from the
            // shared pool reports to the adapter that last bound it.
            holder.setOnClickListener(this)
            holder.bind(getItem(position))
        }

        override fun onViewRecycled(holder: ViewHolder) {
            super.onViewRecycled(holder)
            holder.setOnClickListener(null)
        }

        class ViewHolder(private val tabView: TabView) : RecyclerView.ViewHolder(tabView) {

            private var clickListener: ItemClickListener? = null

            init {
                tabView.setOnClickListener {
                    if (clickListener != null) {
                        // bindingAdapterPosition is read at click time, so it reflects moves made
                        // after binding.
                        clickListener?.onItemClick(bindingAdapterPosition)
                    }
                }
            }

            fun bind(data: TabItem) {
                tabView.apply {
                    isSelected = data.isActive
                    text = data.name
                }
            }

            fun setOnClickListener(clickListener: ItemClickListener?) {
                this.clickListener = clickListener
            }
        }

        interface TabChangeListener {
            fun onActiveTabSelected(index: Int, changed: Boolean)
        }
    }

    @SuppressLint("ViewConstructor")
    class TabView(
            context: Context,
            private val selectedCornerRadius: Float,
            @ColorInt private val selectedBackgroundColor: Int
    ) : SbisTextView(context) {

        /**
         * Assigning equal text is skipped, so rebinding the same name does not set the text again.
         */
        override var text: CharSequence?
            get() = super.text
            set(value) {
                if (value != text) {
                    super.text = value
                }
            }

        override fun setSelected(selected: Boolean) {
            // The old state is read before super, so the background and colour are rebuilt only on
            // an actual change.
            val isSelected = isSelected
            super.setSelected(selected)
            if (selected != isSelected) {
                updateBackground()
                updateTextColor()
            }
        }

        private fun updateBackground() {
            // The top-left and top-right corners are rounded and the bottom ones are square, so
            // the tab joins the frame below with a flat edge. cornerRadii takes x,y pairs in the
            // order top-left, top-right, bottom-right, bottom-left.
            if (isSelected && background == null) {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadii = floatArrayOf(
                            selectedCornerRadius,
                            selectedCornerRadius,
                            selectedCornerRadius,
                            selectedCornerRadius,
                            0f,
                            0f,
                            0f,
                            0f
                    )
                    setColor(selectedBackgroundColor)
                }
            } else {
                background = null
            }
        }

        private fun updateTextColor() {
            if (isSelected) {
                setTextColor(
                        ColorUtils.setAlphaComponent(TextColor.DEFAULT.getValue(context), 0xCC)
                )
            } else {
                setTextColor(StyleColor.UNACCENTED.getTextColor(context))
            }
        }

        init {
            id = R.id.knowledge_article_tab_name
            typeface = TypefaceManager.getRobotoBoldFont(context)
            includeFontPadding = false
            gravity = Gravity.CENTER_VERTICAL
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XS.getScaleOnDimen(context))
            Offset.M.getDimenPx(context).let {
                setPadding(it, it, it, it)
            }
            // The view starts unselected, and setSelected(false) would see no change, so the
            // initial colour and background are applied here directly.
            updateTextColor()
            updateBackground()
        }
    }
}
