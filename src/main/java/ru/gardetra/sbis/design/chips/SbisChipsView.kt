/*
 * Shows chips in one horizontally scrolling row or wrapped into several rows, using one
 * RecyclerView fed by SbisChipsAdapter. Item clicks go to SbisChipsController, which holds items,
 * selected keys, the delegate and the configuration; the public properties only forward to it. Two
 * layout managers and two decorations are built once in init, and changeMultiline swaps one pair
 * for the other. scrollToPosition works only in single-row mode and uses a custom smooth scroller.
 * The init order matters: the style holder comes before the adapter, the decorations come before
 * the RecyclerView, and the controller is attached last.
 */
package ru.gardetra.sbis.design.chips

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import ru.gardetra.sbis.design.chips.api.SbisChipsController
import ru.gardetra.sbis.design.chips.api.SbisChipsSelectionDelegate
import ru.gardetra.sbis.design.chips.api.SbisChipsViewApi
import ru.gardetra.sbis.design.chips.item.SbisChipsItemStyleHolder
import ru.gardetra.sbis.design.chips.list.SbisChipsAdapter
import ru.gardetra.sbis.design.chips.models.SbisChipsConfiguration
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.design.chips.utils.setPreviewData
import ru.gardetra.sbis.design.chips.utils.setupPreview
import ru.gardetra.sbis.design.list_utils.decoration.LinearSpaceItemDecoration
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * View, отображающий набор чипсов в одну строку с горизонтальной прокруткой
 * или в несколько строк.
 *
 * Взаимодействие с View следует выполнять посредством:
 * - [items]
 * - [selectedKeys]
 * - [configuration]
 * - [selectionDelegate]
 *
 * Бизнес логика View реализуется контроллером [SbisChipsController].
 */
class SbisChipsView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val controller: SbisChipsController
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes),
    SbisChipsViewApi {

    /**
     * Used for code and XML inflation, and gives each view its own new SbisChipsController.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : this(context, attrs, defStyleAttr, defStyleRes, SbisChipsController())

    /**
     * Адаптер элементов View, события выбора которого передаются в контроллер.
     */
    private val adapter: SbisChipsAdapter

    /**
     * Компонент, используемый для отображения списка элементов переключателей.
     */
    private val recyclerView: RecyclerView

    /**
     * Горизонтальный менеджер для отображения элементов в одну строку.
     */
    private val linearLayoutManager: LinearLayoutManager

    /**
     * Отступы между элементами в [LinearLayoutManager].
     */
    private val linearItemDecorator: LinearSpaceItemDecoration

    /**
     * Флекс контейнер, выстраивающий переключатели в строки.
     */
    private val flexboxLayoutManager: FlexboxLayoutManager

    /**
     * Отступ между элементами во [FlexboxLayoutManager].
     */
    private val flexBoxItemDecorator: FlexboxItemDecoration

    /**
     * Отступ между элементами.
     */
    private val itemDecoratorOffset: Int

    /**
     * Параметры отображения отдельного переключателя списка.
     */
    internal val chipsItemStyleHolder: SbisChipsItemStyleHolder

    /**
     * Плавная прокрутка, которая для всех элементов, кроме последнего, учитывает справа
     * [SbisChipsItemStyleHolder.horizontalPadding].
     */
    private val smoothScroller: LinearSmoothScroller by nonSyncLazy {
        // Overrides only the horizontal distance, so a target that is not last stops
        // horizontalPadding short of the right edge instead of touching it.
        object : LinearSmoothScroller(context) {
            override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int {
                val layoutManager = this.layoutManager
                // With no layout manager, or with one that cannot scroll horizontally, the item
                // needs no horizontal move.
                if (layoutManager == null || !layoutManager.canScrollHorizontally()) return 0
                val isLastPosition = layoutManager.getPosition(view) == layoutManager.itemCount - 1
                // The pair holds the item's left edge (decorated left minus left margin) and its
                // right edge, which is widened by horizontalPadding unless the item is last. For
                // example, decorated right 300, margin 0 and padding 16 give a right edge of 316.
                val parentRight = (view.layoutParams as RecyclerView.LayoutParams).run {
                    layoutManager.getDecoratedLeft(view) - leftMargin to
                            layoutManager.getDecoratedRight(view) + rightMargin +
                            if (isLastPosition) 0 else chipsItemStyleHolder.horizontalPadding
                }
                // Fits that widened span inside the padded width of the layout manager, following
                // snapPreference, and returns the scroll delta.
                return calculateDtToFit(
                    parentRight.first,
                    parentRight.second,
                    layoutManager.paddingLeft,
                    layoutManager.width - layoutManager.paddingRight,
                    snapPreference
                )
            }
        }
    }

    init {
        setupPreview()
        // A single offset value sets the gap for both the linear and the flex decoration.
        itemDecoratorOffset = Offset.M.getDimenPx(context)
        // Must exist before the adapter, which takes it, and before smoothScroller is first used.
        chipsItemStyleHolder = SbisChipsItemStyleHolder(context)
        adapter = SbisChipsAdapter(chipsItemStyleHolder).also {
            // Sends the clicked position and its new selection state to the controller, which
            // decides the outcome.
            it.clickListener = { position, isSelected ->
                controller.handleSelectedChanged(position, isSelected)
            }
        }
        // Single-row mode is the starting layout, paired with linearItemDecorator below.
        linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        linearItemDecorator = LinearSpaceItemDecoration(itemDecoratorOffset, false)
        flexboxLayoutManager = object: FlexboxLayoutManager(context) {
            /**
             * Временный объект для получения размеров отступов.
             */
            private val decorationsRect = Rect()
            // A separate State is passed to getItemOffsets because these size queries run outside
            // the RecyclerView's own layout state.
            private val fakeRecyclerState = RecyclerView.State()

            init {
                // FLEX_START keeps each chip at its own height rather than stretching it to the
                // tallest chip in the row.
                alignItems = AlignItems.FLEX_START
            }

            /**
             * Учитывает отступы декоратора по основной оси при расчёте размеров элемента.
             */
            override fun getDecorationLengthMainAxis(view: View, index: Int, indexInFlexLine: Int): Int {
                // Reads flexBoxItemDecorator and recyclerView, which are assigned later in init;
                // this works only because layout happens after construction finishes.
                flexBoxItemDecorator.getItemOffsets(decorationsRect, view, recyclerView, fakeRecyclerState)
                return decorationsRect.let {
                    val horizontalOffset = it.left + it.right
                    // The rect is shared between both overrides, so it is cleared after each read.
                    it.setEmpty()
                    horizontalOffset
                }
            }

            /**
             * Учитывает отступы декоратора по поперечной оси при расчёте размеров элемента.
             */
            override fun getDecorationLengthCrossAxis(view: View): Int {
                flexBoxItemDecorator.getItemOffsets(decorationsRect, view, recyclerView, fakeRecyclerState)
                return decorationsRect.let {
                    val verticalOffset = it.top + it.bottom
                    it.setEmpty()
                    verticalOffset
                }
            }

            /**
             * Горизонтальная прокрутка возможна без переноса строк при горизонтальной основной оси
             * либо с переносом строк при вертикальной основной оси.
             */
            override fun canScrollHorizontally(): Boolean {
                // Without wrapping, a horizontal main axis makes one long row. With wrapping, only
                // a vertical main axis produces columns that extend sideways.
                return if (flexWrap == FlexWrap.NOWRAP){
                    isMainAxisDirectionHorizontal
                } else {
                    !isMainAxisDirectionHorizontal
                }
            }

        }
        // The drawable's intrinsic size becomes the gap, and the transparent paint means only
        // space shows. BOTH puts that gap between chips in a row and between rows.
        flexBoxItemDecorator = FlexboxItemDecoration(context).also {
            val shapeDrawable = ShapeDrawable().apply {
                intrinsicHeight = itemDecoratorOffset
                intrinsicWidth = itemDecoratorOffset
                paint.color = Color.TRANSPARENT
            }
            it.setDrawable(shapeDrawable)
            it.setOrientation(FlexboxItemDecoration.BOTH)
        }
        // Starts in linear mode with the linear decoration, the same state changeMultiline(false)
        // produces.
        recyclerView = RecyclerView(context).also { recycler ->
            with(recycler) {
                adapter = this@SbisChipsView.adapter
                layoutManager = linearLayoutManager
                addItemDecoration(linearItemDecorator)
                overScrollMode = View.OVER_SCROLL_NEVER
                setAccessibilityDelegateCompat(RecyclerViewAccessibilityDelegate(recycler))
                // Disabled so the list does not take part in a parent's nested scrolling.
                isNestedScrollingEnabled = false
                (itemAnimator as SimpleItemAnimator).apply {
                    // Turning off change animations stops a chip from cross-fading when it is
                    // rebound after a selection change.
                    supportsChangeAnimations = false
                }
            }
            // The list fills the width, and its height follows its content, so in multiline mode
            // it grows with the number of rows.
            addView(recycler, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        // With clipping off, chips and their shadows or effects can draw beyond this view's
        // padding and bounds.
        clipToPadding = false
        clipChildren = false
        // Attached only once the adapter, the layout managers and the RecyclerView all exist.
        controller.attach(this, adapter)
        setPreviewData()
    }

    /**
     * Removes the other mode's decoration, sets the matching layout manager, then adds this mode's
     * decoration. The local named decoration holds a layout manager.
     */
    internal fun changeMultiline(multiline: Boolean) {
        val decoration = if (multiline) {
            linearItemDecorator.also {
                recyclerView.removeItemDecoration(it)
            }
            flexboxLayoutManager
        } else {
            flexBoxItemDecorator.also {
                recyclerView.removeItemDecoration(it)
            }
            linearLayoutManager
        }
        recyclerView.apply {
            layoutManager = decoration
            addItemDecoration(if (multiline) flexBoxItemDecorator else linearItemDecorator)
        }
    }

    /**
     * Makes RecyclerView ask every decoration for offsets again and lay out again.
     */
    internal fun invalidateItemDecorations() {
        recyclerView.invalidateItemDecorations()
    }

    /**
     * Прокручивает однострочный список к элементу, если он виден не полностью.
     *
     * @param position позиция элемента
     */
    internal fun scrollToPosition(position: Int) {
        // Reads multiline from the controller's configuration; in multiline mode the call does
        // nothing.
        if (!configuration.multiline) {
            // Both lookups return RecyclerView.NO_POSITION (-1) when no chip is fully visible, so
            // any position 0 or greater falls outside and triggers a scroll.
            val firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            val lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
            if (position < firstPosition || position > lastPosition) {
                // Before the first layout there is nothing to animate from, so the list jumps
                // instead and puts the chip horizontalPadding from the left edge.
                if (recyclerView.isLaidOut) {
                    smoothScroller.targetPosition = position
                    linearLayoutManager.startSmoothScroll(smoothScroller)
                } else {
                    linearLayoutManager.scrollToPositionWithOffset(position, chipsItemStyleHolder.horizontalPadding)
                }
            }
        }
    }

    /**
     * The view keeps no copy; each read and write goes straight to the controller.
     */
    override var items: List<SbisChipsItem>
        get() = controller.items
        set(value) {
            controller.items = value
        }

    override var selectedKeys: List<Int>
        get() = controller.selectedKeys
        set(value) {
            controller.selectedKeys = value
        }

    override var selectionDelegate: SbisChipsSelectionDelegate?
        get() = controller.selectionDelegate
        set(value) {
            controller.selectionDelegate = value
        }

    /**
     * scrollToPosition reads multiline from this value, so it must match the layout that
     * changeMultiline last applied.
     */
    override var configuration: SbisChipsConfiguration
        get() = controller.configuration
        set(value) {
            controller.configuration = value
        }
}
