/*
 * A FrameLayout list cell whose content children slide left through translationX to uncover a row
 * of menu item views drawn beneath them at the right edge, and that can be swiped out entirely
 * when the dismiss type allows. Touches flow through onInterceptTouchEvent and onTouchEvent into a
 * drag that moves offset via setOffset; release then picks a target, and settleTo moves there and
 * fires onMenuOpened, onClosed or onDismissed. Those emit SwipeEvents to keyed listeners and
 * record lastEvent, which also suppresses duplicate events. On attach a SwipeListVm from the view
 * tree is fetched and subscribed, and setItemUuid uses it to restore an open menu when a recycled
 * cell is bound to another item.
 */
package ru.gardetra.sbis.swipeablelayout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.util.dpToPx
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.swipeable_layout.BR
import ru.gardetra.sbis.swipeable_layout.R
import ru.gardetra.sbis.swipeablelayout.api.Closed
import ru.gardetra.sbis.swipeablelayout.api.Dismissed
import ru.gardetra.sbis.swipeablelayout.api.DismissedWithoutMessage
import ru.gardetra.sbis.swipeablelayout.api.MenuOpened
import ru.gardetra.sbis.swipeablelayout.api.MenuOpening
import ru.gardetra.sbis.swipeablelayout.api.SwipeEvent
import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.api.menu.StubItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.api.menu.TextItem
import ru.gardetra.sbis.swipeablelayout.autotest.SwipeableLayoutLogSwitcher
import ru.gardetra.sbis.swipeablelayout.autotest.SwipeableLayoutLogger
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeMenuItemVm
import ru.gardetra.sbis.swipeablelayout.swipeablevm.getItemDismissType
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper
import ru.gardetra.sbis.swipeablelayout.util.swipestate.SwipeListVm
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuDefaultItemViewFactory
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool
import kotlin.math.abs
import kotlin.reflect.KClass

/**
 * Values in dp below are converted to pixels with dpToPx before being compared with offsets or
 * with velocities, which VelocityTracker reports here in pixels per second; durations are in
 * milliseconds.
 */
private const val DISMISS_FLING_VELOCITY_THRESHOLD_DP = 3750
private const val DISMISS_MESSAGE_APPEAR_ANIM_DURATION = 300L
private const val FLING_VELOCITY_THRESHOLD_DP = 100
private const val LAST_MENU_ITEM_REST_DURATION = 100L
private const val LOCKED_SWIPE_PULL_LIMIT_DP = 80
private const val MAX_SETTLE_ANIMATION_DURATION = 150
private const val MENU_OVERPULL_AMOUNT_TO_DISMISS_DP = 48
private const val SMALL_SCREEN_DISMISS_FLING_VELOCITY_THRESHOLD_DP = 2000
/**
 * Screens at most this many dp wide use the lower small-screen dismiss fling threshold in release.
 */
private const val SMALL_SCREEN_WIDTH_DP = 320
/**
 * Reserved listener key: releaseListeners keeps only this entry, so the SwipeListVm goes on
 * recording state after callers unsubscribe.
 */
private const val SWIPE_STATE_SAVING_EVENT_LISTENER = "SWIPE_STATE_SAVING_EVENT_LISTENER"

private fun dpToPx(view: View, dp: Int): Int = view.context.dpToPx(dp)

/**
 * Контейнер элемента списка со свайп-меню. Содержимое (дочерние View) сдвигается свайпом влево и
 * открывает пункты меню [setMenu] справа; если позволяет [setItemDismissType], элемент смахивается
 * целиком. О смене состояния сообщают события [SwipeEvent] слушателям [addEventListener].
 */
class SwipeableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    ThemeContextBuilder(context, R.attr.swipeableLayoutTheme, R.style.SwipeableLayoutTheme).build(),
    attrs,
    defStyleAttr
), SwipeableLayoutLogSwitcher {

    // Holds the menu item views at a fixed place at the right edge; it is drawn first, under the
    // translated content, so sliding the content uncovers it.
    private val menuContainer = LinearLayout(getContext()).apply { orientation = LinearLayout.HORIZONTAL }
    // Parallel to menuContainer's children: entry i is the item class of view i, used to return
    // each view to the matching pool slot in setMenu.
    private val menuItemClasses = mutableListOf<KClass<out SwipeMenuItem>>()
    private var menuItems: List<SwipeMenuItem> = emptyList()
    private var menuItemViewPool: SwipeMenuViewPool? = null
    private val defaultItemViewFactory by lazy { SwipeMenuDefaultItemViewFactory(getContext()) }
    // Insertion-ordered, so listeners run in subscription order; re-adding an existing key
    // replaces the listener but keeps its original position.
    private val eventListeners = LinkedHashMap<String, (SwipeEvent) -> Unit>()
    private var uuid: String? = null
    private var dismissType = SwipeItemDismissType.NONE
    private var dragLocked = false
    private var extendedLogsEnabled = false

    private val touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    private var velocityTracker: VelocityTracker? = null
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var isDragging = false
    // Set when a touch goes down on the visible content while the menu is open; a tap then closes
    // the menu instead of reaching the content's children.
    private var isTapToClose = false

    // Horizontal translation of the content children in pixels: 0 when closed, negative when moved
    // left, -menuWidth when open at rest and -width when dismissed.
    private var offset = 0
    private var settleAnimator: ValueAnimator? = null
    // Set when openMenu runs before the menu has a measured width; onLayout finishes the open once
    // it has one.
    private var pendingOpen = false
    private var isDismissed = false
    private var dismissMessageView: TextView? = null
    // Colour of the first menu item's background, or 0 for none; dispatchDraw fills the gap
    // between overswiped content and the menu with it.
    private val overSwipePaint = Paint()

    /** Последнее событие свайпа. */
    var lastEvent: SwipeEvent = Closed("")
        // Changed only by emit and setItemUuid; openMenu, startDrag, onMenuOpened and onClosed
        // read it to avoid reporting the same state twice.
        private set

    /** Идентификатор элемента списка, см. [setItemUuid]. */
    val itemUuid: String?
        get() = uuid

    /** Признак открытого (или открывающегося) свайп-меню. */
    val isMenuOpen: Boolean
        get() = offset < 0 && !isDismissed

    /** Вью-модель списка, запоминающая состояния свайпа его элементов. */
    var swipeListVm: SwipeListVm? = null
        private set

    // Zero whenever there are no items, even if the empty container still has a width, so drag
    // limits and release treat an empty menu as nothing to reveal.
    private val menuWidth: Int
        get() = if (menuItems.isEmpty()) 0 else menuContainer.measuredWidth

    // NONE and LOCKED are excluded, so with them release never dismisses even when the content was
    // pulled past the menu.
    private val isDismissAllowed: Boolean
        get() = dismissType == SwipeItemDismissType.DISMISS_IMMEDIATE ||
            dismissType == SwipeItemDismissType.DISMISS_WITHOUT_MESSAGE ||
            dismissType == SwipeItemDismissType.CANCELLABLE

    // Drawing order is customised in getChildDrawingOrder; the menu container is added through
    // super, bypassing the index correction in addView, and starts as the only child.
    init {
        isChildrenDrawingOrderEnabled = true
        super.addView(menuContainer, -1, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
    }

    /** Установить пункты свайп-меню. */
    fun setMenu(menu: List<SwipeMenuItem>) {
        // Snapshot the item views before removing them, because the pool still needs them after
        // the container is emptied.
        val oldViews = menuContainer.children()
        menuContainer.removeAllViews()
        // Without a pool the old views are simply dropped; with one, menuItemClasses still
        // describes the old views here because it is cleared only afterwards.
        menuItemViewPool?.let { pool ->
            oldViews.forEachIndexed { index, view -> pool.releaseView(menuItemClasses[index], view) }
        }
        menuItemClasses.clear()
        menuItems = menu
        // Reset so an empty menu or a first item without background leaves no overswipe fill.
        overSwipePaint.color = 0
        menu.forEachIndexed { index, item ->
            val vm = item.toItemVm(context)
            if (index == 0) overSwipePaint.color = vm.background ?: 0
            vm.viewClickAction = { onMenuItemClick(vm) }
            val view = obtainItemView(item::class)
            (DataBindingUtil.getBinding<ViewDataBinding>(view) ?: DataBindingUtil.bind<ViewDataBinding>(view))?.run {
                // Pushes the item's view model into the view's binding, reusing one a pooled view
                // already has, and applies it at once so the view shows its data before layout.
                setVariable(BR.viewModel, vm)
                executePendingBindings()
            }
            // A stub keeps its width in the row but shows nothing.
            view.visibility = if (item is StubItem) View.INVISIBLE else View.VISIBLE
            // Text items size to their text; every other item type gets the fixed item width from
            // resources.
            val itemWidth = if (item is TextItem) {
                LinearLayout.LayoutParams.WRAP_CONTENT
            } else {
                resources.getDimensionPixelSize(R.dimen.swipeable_layout_menu_item_width)
            }
            menuItemClasses.add(item::class)
            menuContainer.addView(view, LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        // Removing all items while open would leave the content shifted over an empty area, so it
        // snaps closed without animation, which emits Closed.
        if (menu.isEmpty() && offset < 0 && !isDismissed) close(false)
        // The menu width may have changed; onLayout re-snaps an open menu to the new width.
        requestLayout()
    }

    /** Установить поведение элемента при смахивании целиком. */
    fun setItemDismissType(type: SwipeItemDismissType) {
        dismissType = type
    }

    /** Запретить или разрешить смахивание элемента целиком. */
    fun setSwipeToDismissLocked(locked: Boolean) {
        setItemDismissType(getItemDismissType(false, locked))
    }

    /** Запретить или разрешить свайп пользователем. Программное открытие меню доступно всегда. */
    fun setDragLocked(locked: Boolean) {
        dragLocked = locked
        // Locking mid-drag ends the gesture at once: with zero velocity, release picks open,
        // closed or dismissed from the current offset alone.
        if (locked && isDragging) release(0f)
    }

    /** Установить пул View пунктов меню, общий для ячеек списка. */
    fun setMenuItemViewPool(pool: SwipeMenuViewPool?) {
        menuItemViewPool = pool
    }

    /** Скруглить углы контейнера радиусом [radius]; null — без скругления. */
    fun setCornerRadius(radius: BorderRadius?) {
        // Without a radius the outline comes from the background and nothing is clipped; with one,
        // a rounded rectangle of the view's current size clips both content and menu.
        if (radius == null) {
            clipToOutline = false
            outlineProvider = ViewOutlineProvider.BACKGROUND
        } else {
            val radiusPx = radius.getDimenPx(context).toFloat()
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
                }
            }
            clipToOutline = true
        }
        invalidateOutline()
    }

    /**
     * Установить идентификатор элемента списка. Если он сменился (ячейка переиспользована), свайп
     * сбрасывается, а запомненное [swipeListVm] открытое меню элемента восстанавливается.
     */
    fun setItemUuid(uuid: String) {
        // Rebinding the same item keeps its swipe state, including a running animation.
        if (this.uuid == uuid) return
        this.uuid = uuid
        // A recycled cell must not carry the previous item's animation, deferred open, dismiss
        // message or offset over to the new item.
        settleAnimator?.cancel()
        pendingOpen = false
        hideDismissMessage()
        isDismissed = false
        setOffset(0)
        // Assigned directly rather than emitted, so no listener, including the state-saving one,
        // is told about this reset.
        lastEvent = Closed(uuid)
        val saved = swipeListVm?.getLastEvent(uuid)
        // Restores a menu that was open or opening for this item without animation; before the
        // first layout this goes through pendingOpen.
        if (saved is MenuOpening || saved is MenuOpened) openMenu(false)
    }

    /** Подписать слушатель событий свайпа [listener] под ключом [key], заменив прежний. */
    fun addEventListener(key: String, listener: (SwipeEvent) -> Unit) {
        eventListeners[key] = listener
    }

    /** Отписать все слушатели событий свайпа. */
    fun releaseListeners() {
        // Removes every entry except the SwipeListVm state-saving listener installed in
        // onAttachedToWindow.
        eventListeners.keys.retainAll { it == SWIPE_STATE_SAVING_EVENT_LISTENER }
    }

    /** Открыть свайп-меню. */
    fun openMenu(animated: Boolean = true) {
        // Dismissed items and empty menus cannot open.
        if (menuItems.isEmpty() || isDismissed) return
        // MenuOpening is emitted once per opening, even if openMenu is called repeatedly or a drag
        // already emitted it.
        if (lastEvent !is MenuOpening && lastEvent !is MenuOpened) emit(MenuOpening(uuid.orEmpty()))
        // Without a laid-out, measured menu the target offset is unknown, so the open is deferred
        // to onLayout, which jumps straight to open without animation.
        if (!isLaidOut || menuWidth == 0) {
            pendingOpen = true
            requestLayout()
            return
        }
        settleTo(-menuWidth, animated) { onMenuOpened() }
    }

    /** Закрыть свайп-меню (или восстановить смахнутый элемент). */
    fun close(animated: Boolean = true) {
        // Drops a deferred open and hides any dismiss message, so close also restores a dismissed
        // item.
        pendingOpen = false
        hideDismissMessage()
        // Already at rest closed: any running animator is cancelled, which suppresses its
        // completion callback, and Closed is reported unless it was already the last event.
        if (offset == 0) {
            settleAnimator?.cancel()
            onClosed()
            return
        }
        settleTo(0, animated) { onClosed() }
    }

    override fun enableExtendedLogs(enabled: Boolean) {
        extendedLogsEnabled = enabled
    }

    // Keeps every content child before menuContainer in child order, so the menu's place and
    // drawing order stay fixed. Example: with children [content, menu], adding at index -1 inserts
    // at 1, giving [content, new, menu].
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        val menuIndex = indexOfChild(menuContainer)
        val fixedIndex = if (child !== dismissMessageView && menuIndex >= 0 && (index < 0 || index > menuIndex)) {
            menuIndex
        } else {
            index
        }
        super.addView(child, fixedIndex, params)
        // A child added mid-swipe starts at the current offset so it moves with the rest of the
        // content.
        if (child !== dismissMessageView) child.translationX = offset.toFloat()
    }

    // Draws the menu first, then the other children in index order with the menu slot skipped.
    // Example: children [A, B, menu, message] draw as menu, A, B, message, so the dismiss message
    // ends up on top.
    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int {
        val menuIndex = indexOfChild(menuContainer)
        return when {
            menuIndex < 0 -> drawingPosition
            drawingPosition == 0 -> menuIndex
            drawingPosition <= menuIndex -> drawingPosition - 1
            else -> drawingPosition
        }
    }

    // Size comes from the content children only, as in a FrameLayout, so the menu and the dismiss
    // message never make the cell larger.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxWidth = 0
        var maxHeight = 0
        contentChildren().forEach { child ->
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            maxWidth = maxOf(maxWidth, child.measuredWidth + lp.leftMargin + lp.rightMargin)
            maxHeight = maxOf(maxHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
        maxWidth = maxOf(maxWidth + paddingLeft + paddingRight, suggestedMinimumWidth)
        maxHeight = maxOf(maxHeight + paddingTop + paddingBottom, suggestedMinimumHeight)
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec), resolveSize(maxHeight, heightMeasureSpec))
        val innerWidth = measuredWidth - paddingLeft - paddingRight
        val innerHeight = measuredHeight - paddingTop - paddingBottom
        // Second pass: children asking for MATCH_PARENT get exactly the final inner size in that
        // dimension. Example: in a 300x56 cell with no margins, a MATCH_PARENT x WRAP_CONTENT
        // child is remeasured to 300 wide at its own measured height.
        contentChildren().forEach { child ->
            val lp = child.layoutParams as MarginLayoutParams
            if (lp.width == LayoutParams.MATCH_PARENT || lp.height == LayoutParams.MATCH_PARENT) {
                child.measure(
                    exactOrMeasured(lp.width, innerWidth - lp.leftMargin - lp.rightMargin, child.measuredWidth),
                    exactOrMeasured(lp.height, innerHeight - lp.topMargin - lp.bottomMargin, child.measuredHeight)
                )
            }
        }
        // The menu may be at most as wide as the cell and always fills its height; its measured
        // width is what menuWidth reports.
        menuContainer.measure(
            MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY)
        )
        // The dismiss message always covers the whole inner area.
        dismissMessageView?.measure(
            MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Layout can change sizes, so translations are derived again: a deferred open completes, a
        // dismissed item stays pushed out by the new width, and a menu resting in MenuOpened is
        // re-snapped to the new menu width. The branches are tried in this order and at most one
        // runs.
        when {
            pendingOpen && menuWidth > 0 -> {
                pendingOpen = false
                setOffset(-menuWidth)
                // Completes the open that openMenu deferred, without animation.
                onMenuOpened()
            }
            isDismissed -> setOffset(-width)
            offset < 0 && settleAnimator == null && lastEvent is MenuOpened -> setOffset(-menuWidth)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Fills the strip between the content's right edge and the menu's left edge when the
        // content is pulled past the menu. Example: width 400, no padding, menuWidth 120, offset
        // -160 gives contentRight 240 and menuLeft 280, so 240..280 is painted before the
        // children.
        val menuLeft = width - paddingRight - menuWidth
        val contentRight = width - paddingRight + offset
        if (contentRight < menuLeft && overSwipePaint.color != 0) {
            canvas.drawRect(contentRight.toFloat(), 0f, menuLeft.toFloat(), height.toFloat(), overSwipePaint)
        }
        super.dispatchDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with SwipeHelper.unregister in onDetachedFromWindow.
        SwipeHelper.register(this)
        // The view model is looked up from the nearest ViewModelStoreOwner in the view tree; if
        // none is found it stays null and the lookup repeats on the next attach.
        if (swipeListVm == null) {
            findViewTreeViewModelStoreOwner()?.let { owner ->
                val vm = ViewModelProvider(owner)[SwipeListVm::class.java]
                swipeListVm = vm
                // Stored under the reserved key, so releaseListeners keeps it.
                eventListeners[SWIPE_STATE_SAVING_EVENT_LISTENER] = SwipeStateSavingListener(vm, this)
            }
        }
    }

    override fun onDetachedFromWindow() {
        SwipeHelper.unregister(this)
        // end() jumps a running animation to its target and runs its completion callback, so a
        // detached view is left at rest with the matching event emitted.
        settleAnimator?.end()
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (extendedLogsEnabled) SwipeableLayoutLogger.logMotionEvent(this, ev)
        // A new gesture recycles any tracker left from an earlier one; trackVelocity below then
        // obtains a fresh one.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) resetTouch()
        trackVelocity(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                isDragging = false
                // True only for a touch left of the content's shifted right edge while the menu is
                // open; intercepting it keeps the tap away from the content's children.
                isTapToClose = isMenuOpen && ev.x < width - paddingRight + offset
                return isTapToClose
            }
            // Once the gesture qualifies as a horizontal swipe the stream is taken from the
            // children; lastX restarts here so the first drag delta is measured from this point.
            MotionEvent.ACTION_MOVE -> if (shouldStartDrag(ev)) {
                startDrag()
                lastX = ev.x
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> resetTouch()
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (extendedLogsEnabled) SwipeableLayoutLogger.logMotionEvent(this, ev)
        trackVelocity(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                // Claims the stream only when something can follow, a tap-to-close or a possible
                // drag; otherwise the event passes on to the parent.
                return isTapToClose || canDrag()
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging && shouldStartDrag(ev)) startDrag()
                if (isDragging) {
                    // Follows the finger by the delta since the last event, kept between 0 and the
                    // type's maximum pull. Example: offset -100, lastX 200, ev.x 180 gives -120,
                    // capped at -maxDragDistance().
                    setOffset((offset + (ev.x - lastX).toInt()).coerceIn(-maxDragDistance(), 0))
                    // Moving further than the touch slop turns a tap-to-close into a drag.
                    if (abs(ev.x - downX) > touchSlop) isTapToClose = false
                }
                lastX = ev.x
            }
            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    val tracker = velocityTracker
                    // Units of 1000 give pixels per second, matching the converted dp-per-second
                    // thresholds; xVelocity is negative for leftward motion.
                    tracker?.computeCurrentVelocity(1000)
                    release(tracker?.xVelocity ?: 0f)
                } else if (isTapToClose) {
                    close(true)
                }
                resetTouch()
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled drag settles by position alone, as with zero velocity.
                if (isDragging) release(0f)
                resetTouch()
            }
        }
        return true
    }

    // A drag needs something to reveal: menu items, an allowed dismiss, or LOCKED, which allows a
    // pull past the menu that never dismisses.
    private fun canDrag(): Boolean =
        !dragLocked && !isDismissed &&
            (menuItems.isNotEmpty() || isDismissAllowed || dismissType == SwipeItemDismissType.LOCKED)

    private fun shouldStartDrag(ev: MotionEvent): Boolean {
        if (isDragging || !canDrag()) return false
        val dx = ev.x - downX
        val dy = ev.y - downY
        // Starts only past the slop and mostly horizontal, and only leftward unless the content is
        // already shifted. Example: slop 8, dx -20, dy 5 starts a drag; dx +20 from closed does
        // not.
        return abs(dx) > touchSlop && abs(dx) > abs(dy) && (dx < 0 || offset < 0)
    }

    private fun startDrag() {
        isDragging = true
        isTapToClose = false
        // Stops a scrolling parent, such as a list, from taking over the gesture once the swipe
        // has begun.
        parent?.requestDisallowInterceptTouchEvent(true)
        // Takes hold of the content mid-animation; the cancelled animator does not run its
        // completion callback.
        settleAnimator?.cancel()
        // Dragging from rest reports the opening once, as openMenu does.
        if (offset == 0 && menuItems.isNotEmpty() && lastEvent !is MenuOpening) emit(MenuOpening(uuid.orEmpty()))
    }

    // NONE stops at the menu, LOCKED allows 80 dp more, and the dismissable types allow the whole
    // width.
    private fun maxDragDistance(): Int = when (dismissType) {
        SwipeItemDismissType.NONE -> menuWidth
        SwipeItemDismissType.LOCKED -> menuWidth + dpToPx(this, LOCKED_SWIPE_PULL_LIMIT_DP)
        else -> width
    }

    /** Решить по отпусканию с горизонтальной скоростью [xvel], открыть меню, закрыть или смахнуть. */
    private fun release(xvel: Float) {
        isDragging = false
        // Positive distance the content has moved left.
        val swipeDistance = -offset
        val isSmallScreen = resources.configuration.screenWidthDp <= SMALL_SCREEN_WIDTH_DP
        val dismissFlingVelocityThreshold = dpToPx(
            this,
            if (isSmallScreen) SMALL_SCREEN_DISMISS_FLING_VELOCITY_THRESHOLD_DP else DISMISS_FLING_VELOCITY_THRESHOLD_DP
        )
        val flingVelocityThreshold = dpToPx(this, FLING_VELOCITY_THRESHOLD_DP)
        // Dismisses only past the menu, and then either by more than 48 dp or with a leftward
        // fling beyond the threshold. Example at density 2: with menuWidth 240 the distance must
        // exceed 336 px, or 240 px with xvel below -7500 px/s (-4000 on screens up to 320 dp
        // wide).
        val isSwipedToDismiss = isDismissAllowed && swipeDistance > menuWidth &&
            (swipeDistance > menuWidth + dpToPx(this, MENU_OVERPULL_AMOUNT_TO_DISMISS_DP) || -xvel > dismissFlingVelocityThreshold)
        if (extendedLogsEnabled) {
            SwipeableLayoutLogger.logOnRightMenuReleased(
                this, xvel, dismissFlingVelocityThreshold, swipeDistance, menuWidth, isSwipedToDismiss
            )
        }
        when {
            isSwipedToDismiss -> settleTo(-width, true) { onDismissed() }
            // Otherwise opens on a leftward fling faster than 100 dp/s, or past half the menu
            // unless flung right at least that fast; anything else closes. Example: menuWidth 240,
            // distance 130, xvel 0 opens; distance 100 closes.
            menuWidth > 0 && (-xvel > flingVelocityThreshold ||
                (swipeDistance > menuWidth / 2 && xvel < flingVelocityThreshold)) ->
                settleTo(-menuWidth, true) { onMenuOpened() }
            else -> settleTo(0, true) { onClosed() }
        }
    }

    // Moves offset to target and calls onEnd on arrival; a new call before the previous settle
    // finished cancels it, and the earlier onEnd is dropped.
    private fun settleTo(target: Int, animated: Boolean, onEnd: () -> Unit) {
        settleAnimator?.cancel()
        settleAnimator = null
        // Jumps instead of animating when asked to, before the first layout, or when already
        // there; onEnd then runs synchronously.
        if (!animated || !isLaidOut || target == offset) {
            setOffset(target)
            onEnd()
            return
        }
        val distance = abs(target - offset)
        settleAnimator = ValueAnimator.ofInt(offset, target).apply {
            // Duration scales with distance relative to width, at most 150 ms and at least 1 ms.
            // Example: width 400 and distance 100 give 37 ms; maxOf also avoids dividing by zero
            // when width is 0.
            duration = (MAX_SETTLE_ANIMATION_DURATION.toLong() * distance / maxOf(width, distance)).coerceAtLeast(1L)
            addUpdateListener { setOffset(it.animatedValue as Int) }
            addListener(object : AnimatorListenerAdapter() {
                // Set by cancel so the end callback, which Animator also calls after a cancel,
                // skips onEnd.
                private var canceled = false

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Clears the field only if it still refers to this animator, so a newer settle
                    // keeps its reference; onLayout relies on the null to know no settle is
                    // running.
                    if (settleAnimator === animation) settleAnimator = null
                    if (!canceled) onEnd()
                }
            })
            start()
        }
    }

    private fun setOffset(value: Int) {
        offset = value
        // Only content moves; the menu and dismiss message stay put, and invalidate redraws the
        // overswipe strip in dispatchDraw.
        contentChildren().forEach { it.translationX = value.toFloat() }
        invalidate()
    }

    private fun onMenuOpened() {
        // Prevents a second MenuOpened, for example when settling onto a menu that is already
        // open.
        if (lastEvent is MenuOpened) return
        if (extendedLogsEnabled) SwipeableLayoutLogger.logMenuOpened(this)
        emit(MenuOpened(uuid.orEmpty()))
    }

    private fun onClosed() {
        // This is also the path that restores a dismissed item.
        isDismissed = false
        if (lastEvent !is Closed) emit(Closed(uuid.orEmpty()))
    }

    private fun onDismissed() {
        // Blocks dragging and opening, and makes onLayout keep the content pushed out by the full
        // width, until close or a new uuid resets it.
        isDismissed = true
        if (extendedLogsEnabled) SwipeableLayoutLogger.logDismissOpened(this)
        when (dismissType) {
            SwipeItemDismissType.DISMISS_WITHOUT_MESSAGE -> emit(DismissedWithoutMessage(uuid.orEmpty()))
            // Only this type shows the message, whose click closes and so restores the item.
            SwipeItemDismissType.CANCELLABLE -> {
                showDismissMessage()
                emit(Dismissed(uuid.orEmpty()))
            }
            else -> emit(Dismissed(uuid.orEmpty()))
        }
    }

    private fun emit(event: SwipeEvent) {
        // Set before notifying so listeners already see the new state; iterating a copy lets a
        // listener add or remove listeners during dispatch.
        lastEvent = event
        eventListeners.values.toList().forEach { it(event) }
    }

    private fun onMenuItemClick(vm: SwipeMenuItemVm) {
        // Without postponement this method only closes the menu and does not run clickAction
        // itself.
        if (!vm.isClickPostponedUntilMenuClosed) {
            close(true)
        } else if (offset == 0) {
            vm.clickAction.run()
        } else {
            hideDismissMessage()
            settleTo(0, true) {
                onClosed()
                vm.clickAction.run()
            }
        }
    }

    private fun showDismissMessage() {
        // Created once and added through super at the end of the children, so it is drawn on top
        // and setOffset never moves it; later calls reuse it.
        val messageView = dismissMessageView ?: TextView(context).apply {
            gravity = Gravity.CENTER
            setText(R.string.swipeable_layout_dismiss_message)
            setOnClickListener { close(true) }
        }.also {
            dismissMessageView = it
            super.addView(it, -1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        messageView.visibility = View.VISIBLE
        // Fades in from transparent over 300 ms each time it is shown.
        messageView.alpha = 0f
        messageView.animate().alpha(1f).setDuration(DISMISS_MESSAGE_APPEAR_ANIM_DURATION).start()
    }

    private fun hideDismissMessage() {
        dismissMessageView?.run {
            animate().cancel()
            // Hidden with GONE rather than removed, so the same view is reused next time.
            visibility = View.GONE
        }
    }

    private fun obtainItemView(clazz: KClass<out SwipeMenuItem>): View {
        // A view can have only one parent, so a view taken from the pool is detached from wherever
        // it still sits before it is added to menuContainer.
        val view = menuItemViewPool?.takeView(clazz) ?: defaultItemViewFactory.createView(clazz)
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }

    private fun trackVelocity(ev: MotionEvent) {
        // Obtained lazily for each gesture and recycled in resetTouch; both touch callbacks feed
        // it every event they receive.
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(ev)
    }

    private fun resetTouch() {
        velocityTracker?.recycle()
        velocityTracker = null
    }

    // Everything except the menu and the dismiss message; these are the views that move with
    // offset and set the measured size.
    private fun contentChildren(): List<View> =
        (0 until childCount).map(::getChildAt).filter { it !== menuContainer && it !== dismissMessageView }

    // Returns a snapshot list, so it stays usable after the container's children are removed.
    private fun ViewGroup.children(): List<View> = (0 until childCount).map(::getChildAt)

    // For a MATCH_PARENT dimension, exactly the available space, never negative; otherwise the
    // child's first-pass measured size, now fixed as exact.
    private fun exactOrMeasured(lpSize: Int, available: Int, measured: Int): Int =
        if (lpSize == LayoutParams.MATCH_PARENT) {
            MeasureSpec.makeMeasureSpec(maxOf(available, 0), MeasureSpec.EXACTLY)
        } else {
            MeasureSpec.makeMeasureSpec(measured, MeasureSpec.EXACTLY)
        }
}
