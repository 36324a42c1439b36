/*
 * Collapses and expands a top navigation header, its main content and its footers as the
 * CoordinatorLayout child below it scrolls. The behavior sits on the scrolling child, finds the
 * SbisTopNavigationView in layoutDependsOn and keeps the child's top at the header's bottom.
 * Nested pre-scrolls and header drags feed offsetTopNavigation, which clamps topNavOffset at or
 * below 0 and moves the header by the change. When a scroll or fling ends, snapFootersToPosition
 * animates to a shown or hidden position. Saved footer offsets and the collapse flag are stored on
 * restore and only applied on the header's next layout change.
 */
package ru.gardetra.sbis.design.topNavigation.footer.behavior

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.min
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationMode
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior
import ru.gardetra.sbis.design.topNavigation.footer.FooterItemInfo
import ru.gardetra.sbis.design.topNavigation.footer.FooterMoveHelper
import ru.gardetra.sbis.design.topNavigation.view.NestedScrollCoordinatorLayout
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * Поведение для компонента [SbisTopNavigationView],
 * отвечает за сворачивание и разворачивание [SbisTopNavigationView] и пристыкованного контента при скроллинге.
 */
class SbisTopNavigationBehavior : HeaderTouchBehavior<View> {
    //region fields
    /** Внутреннее состояние. Анимируется ли шапка. */
    private var isAnimating = false
    /** Внутреннее состояние. Уже скрыты ли изначально скрытые футеры. */
    private var isCallHideFooters = false
    /** Внутреннее состояние. Свернут ли контент. */
    private var isCollapsed = false
    /** Внутреннее состояние. Свернут ли контент по сохранённому состоянию. */
    private var isCollapsedFromSavedState = false
    /** Внутреннее состояние. Тип последнего начатого вложенного скролла. */
    private var lastStartedType: Int? = null
    /** Внутреннее состояние. Компонент анимации закрепления. */
    private var snapAnimator: ValueAnimator? = null
    /** Внутреннее состояние. Ссылка на скроллируемое вью. */
    private var targetViewRef: WeakReference<View>? = null
    /** Внутреннее состояние. Компонент шапки. */
    private var topNav: SbisTopNavigationView? = null
    /** Внутреннее состояние. Смещение шапки. */
    private var topNavOffset = 0

    /** Внутреннее состояние. Список позиций и смещений пристыкованных контентов из сохранённого состояния. */
    private var footersOffsetsFromSavedState: List<TopNavigationSavedState.FooterPositionToOffset> = emptyList()

    /** Слушатель для отслеживания изменения размеров шапки. */
    private val topNavOnLayoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        topNav?.let {
            // Picks the offset to reapply after the reset below: the full main content offset if
            // restored as collapsed, otherwise the current absolute main content offset.
            val offset: Int
            if (isCollapsedFromSavedState) {
                offset  = it.mainContentMaxOffset
                isCollapsedFromSavedState = false
                // With a zero max offset nothing is reapplied at the end, so the collapsed state
                // has to be set here.
                if (it.mainContentMaxOffset == 0) changeCollapsedState(true)
            } else {
                offset = abs(it.mainContentOffset)
            }
            // Cancels first so a running animator does not keep applying deltas computed from
            // stale offsets.
            cancelSnapAnimation()
            restoreOffsetState(it)
            hideInitiallyHiddenFooters()
            checkAndUpdateCollapsedState(it)

            // restoreOffsetState zeroed topNavOffset, so the main content offset is applied again
            // with footers ignored; e.g. mainContentOffset -40 gives offsetTopNavigation(40),
            // collapsing by 40.
            if (offset != 0) offsetTopNavigation(offset, isIgnoreFooterOffset = true)
        }
    }

    /** Слушатель анимации сдвига контента или футеров. */
    private val snapAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        // offsetTopNavigation skips the collapse check while isAnimating is set, so the check is
        // done once the animation ends or is cancelled.
        override fun onAnimationEnd(animation: Animator) {
            isAnimating = false
            snapAnimator = null
            topNav?.run(::checkAndUpdateCollapsedState)
        }

        override fun onAnimationCancel(animation: Animator) {
            isAnimating = false
            snapAnimator = null
            topNav?.run(::checkAndUpdateCollapsedState)
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }
    //endregion

    //region public methods
    constructor() : this(null, null)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    //endregion

    //region overridden methods
    /** @inheritDoc */
    override fun canDragHeader(): Boolean {
        // Dragging is allowed only with a header that can move (maxOffset above 0), and with
        // either no known target or a shown target already at its top.
        topNav ?: return false
        val view = targetViewRef?.get()
        val canDrag = (view == null || (view.isShown && !canTargetViewScrollUp()))
        return topNav?.maxOffset ?: 0 > 0 && canDrag
    }

    /** @inheritDoc */
    override fun dragHeaderBy(dy: Int) = offsetTopNavigation(dy)

    /** @inheritDoc */
    override fun getHeaderOffset(): Int = topNavOffset

    /** @inheritDoc */
    override fun getHeaderView(): View? = topNav

    /** @inheritDoc */
    override fun getMinHeaderOffset(): Int = -(topNav?.maxOffset ?: 0)

    /** @inheritDoc */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Called repeatedly by CoordinatorLayout; removing before adding keeps a single
        // registration of the listener on the header.
        return if (dependency is SbisTopNavigationView) {
            topNav = dependency
            dependency.removeOnLayoutChangeListener(topNavOnLayoutChangeListener)
            dependency.addOnLayoutChangeListener(topNavOnLayoutChangeListener)
            true
        } else {
            super.layoutDependsOn(parent, child, dependency)
        }
    }

    /** @inheritDoc */
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Keeps the child's top glued to the header's bottom after every header move.
        offsetChildAsNeeded(child, dependency)
        return false
    }

    /** @inheritDoc */
    override fun onDetachedFromLayoutParams() {
        // Drops the header, target, listener and offset so nothing outlives this detached
        // behavior.
        super.onDetachedFromLayoutParams()
        cancelSnapAnimation()
        topNav?.removeOnLayoutChangeListener(topNavOnLayoutChangeListener)
        topNav = null
        targetViewRef = null
        topNavOffset = 0
    }

    /** @inheritDoc */
    override fun onDirectTouchStarted(child: View) {
        // Only fills an empty target, so a target set by nested scrolling takes precedence; the
        // touch also stops any snap in progress.
        if (targetViewRef?.get() == null) targetViewRef = WeakReference(child)
        cancelSnapAnimation()
    }

    /** @inheritDoc */
    override fun onHeaderFlingFinished() {
        // A finished header fling settles footers and content the same way as a stopped scroll.
        snapFootersToPosition()
    }

    /**
     * Расположение дочернего компонента под [SbisTopNavigationView].
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        // Lets the parent lay out the child normally, then shifts it to start at the header's
        // bottom.
        parent.onLayoutChild(child, layoutDirection)
        offsetChildAsNeeded(child, topNav)
        return true
    }

    /**
     * Измерение дочернего компонента.
     *
     * Высота дочернего компонента уменьшается на минимальную высоту [SbisTopNavigationView] с отступами
     * и высоту фиксированных контентов.
     */
    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        // Only MATCH_PARENT children under a visible header get the reduced height; otherwise the
        // default measurement applies.
        val topNav = topNav
        if (topNav == null || topNav.visibility == View.GONE) return false
        if (child.layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) return false

        var fixedContentsHeight = 0
        topNav.footerItemInfos.forEach { fixedContentsHeight += if (it.isFixed) it.measuredHeight else 0 }
        // Collapsed header height: minimum height plus paddings, minus the status bar inset
        // already inside paddingTop, plus fixed footers; e.g. 56+24-24+0+48 = 104, so a 1000 px
        // parent leaves 896 px.
        val minMeasuredHeight = topNav.minimumHeight + topNav.paddingTop -
                getAlreadyHandledTopInset(parent, topNav) + topNav.paddingBottom + fixedContentsHeight
        val newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(parentHeightMeasureSpec) - minMeasuredHeight,
                View.MeasureSpec.getMode(parentHeightMeasureSpec))

        parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, newHeightMeasureSpec, heightUsed)
        return true
    }

    /**
     * Смещает шапку при скроллинге контента, если скролл не должен обработать сам контент.
     */
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Records the current scroller each time so canTargetViewScrollUp checks the view actually
        // scrolling.
        targetViewRef = WeakReference(target)
        // On an upward scroll the header cannot expand into, the whole delta goes to the target.
        if (shouldLetTargetConsumeScroll(dy)) return
        // offsetTopNavigation writes consumed[1], so the target receives only the part the header
        // did not take.
        offsetTopNavigation(dy, consumed)
    }

    /** @inheritDoc */
    override fun onRestoreInstanceState(parent: CoordinatorLayout, child: View, state: Parcelable) {
        // Restored values are only stored here; the header's next layout change applies them.
        if (state is TopNavigationSavedState) {
            super.onRestoreInstanceState(parent, child, state.superState)
            isCallHideFooters = state.isCalledHideFooters
            footersOffsetsFromSavedState = state.footersOffsets
            isCollapsedFromSavedState = state.isCollapsed
        } else {
            super.onRestoreInstanceState(parent, child, state)
        }
    }

    /** @inheritDoc */
    override fun onSaveInstanceState(parent: CoordinatorLayout, child: View): Parcelable {
        return TopNavigationSavedState(super.onSaveInstanceState(parent, child)).apply {
            isCalledHideFooters = this@SbisTopNavigationBehavior.isCallHideFooters
            val topNav = topNav
            val footerModels = topNav?.let { topNav.footerModels }
            footersOffsets = if (topNav == null || footerModels == null) emptyList()
            else footerModels.map { TopNavigationSavedState.FooterPositionToOffset(
                    it.viewPositionInParent,
                    it.currentOffset) }
            // Counts as collapsed with no header, with a nonzero main content offset, or when the
            // tracked flag is set.
            isCollapsed = topNav == null || topNav.mainContentOffset != 0 || this@SbisTopNavigationBehavior.isCollapsed
        }
    }

    /**
     * Accepts every nested scroll; stopping the fling and snap first keeps them from fighting the
     * new scroll, and the type is kept for onStopNestedScroll.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        stopHeaderFling()
        cancelSnapAnimation()
        lastStartedType = type
        return true
    }

    /** @inheritDoc */
    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
        // Snaps when the last started scroll was a touch scroll (type 0) or when a non-touch
        // scroll (type 1) stops.
        if (lastStartedType == 0 || type == 1) snapFootersToPosition()
    }
    //endregion

    //region private methods
    /**
     * Анимировать смещение шапки, при необходимости отключая анимацию футеров.
     *
     * @param offsetNeeded Желаемое смещение от экстремального значения.
     * @param isIgnoreFooterOffset Признак игнорирования смещения футеров.
     */
    private fun animateTopNavigationOffset(offsetNeeded: Int, isIgnoreFooterOffset: Boolean = false) {
        // Animates from 0 to offsetNeeded; negative values collapse and positive values expand,
        // since each step is negated for offsetTopNavigation.
        snapAnimator?.cancel()
        // Blocks re-entry from snapFootersToPosition and the per-step collapse checks until the
        // listener clears it.
        isAnimating = true
        var appliedOffset = 0
        snapAnimator = ValueAnimator.ofInt(0, offsetNeeded).apply {
            duration = SNAP_ANIMATION_DURATION
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                // Applies only the delta since the last frame; e.g. offsetNeeded -100 with frames
                // 0, -30, -70, -100 calls offsetTopNavigation with 30, 40 and 30.
                val offsetDiff = (it.animatedValue as Int) - appliedOffset

                if (offsetDiff != 0) {
                    offsetTopNavigation(-offsetDiff, isIgnoreFooterOffset = isIgnoreFooterOffset)
                    // Tracks the requested amount even if offsetTopNavigation clamps part of it.
                    appliedOffset += offsetDiff
                }
            }
            addListener(snapAnimatorListener)
        }
        snapAnimator?.start()
    }

    /**
     * Можно ли полностью раскрыть шапку и пристыкованные контенты.
     */
    private fun canExpandTopNavigation(): Boolean {
        // Expansion is refused only in GRAPHIC mode while the target can still scroll up; without
        // a header it is allowed.
        return topNav?.let {
            it.mode != SbisTopNavigationMode.GRAPHIC || !canTargetViewScrollUp()
        } ?: true
    }

    /**
     * Можно ли проскроллить target вью вверх.
     */
    @Suppress("DEPRECATION")
    private fun canTargetViewScrollUp(): Boolean {
        // SCROLL_DIRECTION_DOWN is -1, which asks whether the content can scroll back toward its
        // top; wrapper views are asked about their inner scroller.
        val view = targetViewRef?.get() ?: return false
        return when (view) {
            is SwipeRefreshLayout -> view.canChildScrollUp()
            is NestedScrollCoordinatorLayout -> view.canLastTargetViewScroll(SCROLL_DIRECTION_DOWN)
            else -> view.canScrollVertically(SCROLL_DIRECTION_DOWN)
        }
    }

    /** Отменить анимацию. */
    private fun cancelSnapAnimation() {
        // Cancelling triggers the listener, which also clears these; they are reset here for any
        // case that does not reach it.
        snapAnimator?.cancel()
        snapAnimator = null
        isAnimating = false
    }

    /**
     * @param collapsed свернут ли контент в шапке.
     */
    private fun changeCollapsedState(collapsed: Boolean) {
        // Notifies the header only on a real change of state.
        if (isCollapsed == collapsed) return
        topNav?.changeCollapsedStateInNewScrolling(collapsed)
        isCollapsed = collapsed
    }

    /**
     * Проверить и при возможности обновить состояние свернутости шапки.
     */
    private fun checkAndUpdateCollapsedState(topNavView: SbisTopNavigationView) {
        // Does nothing until a target is known, or while the header reports that its main content
        // can offset.
        if (targetViewRef?.get() == null || topNavView.isMainContentCanOffset) return
        if (!topNavView.currentState.isMainContentCollapsible() && !topNavView.isContentEmptyAndFooterWithTitle) return

        // With no footers the header is collapsed exactly when the target is scrolled away from
        // its top.
        if (topNavView.footerItemsCount == 0) {
            changeCollapsedState(canTargetViewScrollUp())
            return
        }

        if (topNavView.isContentEmptyAndFooterWithTitleNotHidden) {
            changeCollapsedState(false)
            return
        }

        // Fixed footers are ignored; with only fixed footers both flags stay true and the header
        // counts as collapsed.
        var footersAllHide = true
        var footersFullVisible = true
        topNavView.footerItemInfos.forEach {
            if (!it.isHidden && !it.isFixed) {
                footersAllHide = false
            }
            if (!it.isFullVisible && !it.isFixed) {
                footersFullVisible = false
            }
        }

        when {
            // A mix of partly shown footers matches neither case and leaves the state unchanged.
            footersAllHide -> changeCollapsedState(true)
            footersFullVisible && !canTargetViewScrollUp() -> changeCollapsedState(false)
        }
    }

    /**
     * Получить верхний inset системных панелей, уже учтённый в отступе шапки.
     */
    private fun getAlreadyHandledTopInset(parent: CoordinatorLayout, topNavView: SbisTopNavigationView): Int {
        // Only when both views fit system windows is the inset part of paddingTop; it is capped by
        // that padding, e.g. inset 24 and padding 32 give 24.
        if (!parent.fitsSystemWindows || !topNavView.fitsSystemWindows) return 0
        return ViewCompat.getRootWindowInsets(parent)
                ?.getInsets(WindowInsetsCompat.Type.systemBars())?.let { statusBarInsets ->
                    min(statusBarInsets.top, topNavView.paddingTop)
                } ?: 0
    }

    /**
     * Получить [SbisTopNavigationView.FooterItemData.currentOffset] из [footersOffsetsFromSavedState]
     * по [SbisTopNavigationView.FooterItemData.viewPositionInParent] или [defaultOffset].
     */
    private fun getFooterOffsetFromSavedState(positionInParent: Int, defaultOffset: Int): Int {
        // Takes the first saved entry for the position, else the given default.
        return footersOffsetsFromSavedState.firstOrNull { it.positionInParent == positionInParent }?.offset
                ?: defaultOffset
    }

    /**
     * Скрыть футеры с поведением [SbisTopNavigationFooterBehavior.INITIALLY_HIDDEN].
     */
    private fun hideInitiallyHiddenFooters() {
        val topNav = topNav
        // Runs at most once; the flag is saved, so footers are not hidden again after a restore.
        if (topNav == null || isCallHideFooters) return
        isCallHideFooters = true

        topNav.footerModels.forEach {
            if (it.model.behavior == SbisTopNavigationFooterBehavior.INITIALLY_HIDDEN) {
                // hideFooter's result is subtracted, so topNavOffset follows the hidden footer
                // height.
                topNavOffset -= FooterMoveHelper.hideFooter(topNav, it)
            }
        }
    }

    /**
     * Сместить представление, если необходимо.
     */
    private fun offsetChildAsNeeded(child: View, dependency: View?) {
        dependency ?: return
        if (dependency.visibility == View.GONE) return
        // Moves the child by the gap to the header's bottom; e.g. header bottom 200 and child top
        // 150 move it down 50.
        child.offsetTopAndBottom(dependency.bottom - child.top)
    }

    /**
     * Changes [topNavOffset] by the offset [dy] within limits according to the current state.
     *
     * @param dy The delta for header offset change.
     * @param consumed Array with consumed offsets, that should be changed.
     * @param isIgnoreFooterOffset Should scrolling ignore footers or not.
     */
    private fun offsetTopNavigation(dy: Int, consumed: IntArray = intArrayOf(0, 0), isIgnoreFooterOffset: Boolean = false) {
        // Positive dy collapses and negative dy expands; consumed[1] gets the part used by the
        // header, with a matching sign.
        if (topNav == null || dy == 0) return
        val topNav = topNav ?: return
        val canScrollTargetView = canTargetViewScrollUp()

        if (dy > 0) { // Scrolling down and collapsing the header.
            val minOffset = -topNav.maxOffset
            // E.g. topNavOffset -20, maxOffset 100, dy 90: -110 is clamped to -100, the header
            // moves -80, consumed[1] is 80 and 10 is left for the target.
            val coercedOffset = (topNavOffset - dy).coerceIn(minOffset..0)

            if (coercedOffset != topNavOffset) {
                val offsetChange = (coercedOffset - topNavOffset)
                topNav.topNavOffsetTopAndBottom(offsetChange, isIgnoreFooterOffset)
                topNavOffset += offsetChange
                consumed[1] = offsetChange * -1
            }
        } else { // Scrolling up and expanding the header.
            // While the target can still scroll up, expansion stops at -mainContentMaxOffset so
            // the main content stays hidden.
            val maxOffset = if (canScrollTargetView) -topNav.mainContentMaxOffset else 0
            val coercedOffset = (topNavOffset - dy).coerceAtMost(maxOffset)

            if (coercedOffset != topNavOffset) {
                // E.g. topNavOffset -100, dy -30, bound -60: the result is -70, the header moves
                // +30 and consumed[1] is -30.
                val offsetChange = topNavOffset - coercedOffset
                topNav.topNavOffsetTopAndBottom(offsetChange * -1, isIgnoreFooterOffset, !canScrollTargetView)
                topNavOffset += offsetChange * -1
                consumed[1] = offsetChange
            }
        }
        // During animation the check is left to the animator listener.
        if (!isAnimating) checkAndUpdateCollapsedState(topNav)
    }
    /** Восстановить смещения из [footersOffsetsFromSavedState]. */
    private fun restoreOffsetState(topNavView: SbisTopNavigationView) {
        // Footers reset to zero, then each is hidden fully if its saved offset is at least half
        // its height; e.g. height 48: 30 hides it, 20 shows it.
        topNavOffset = 0
        topNavView.footerModels.forEach {
            // Without a saved entry the footer's current offset is used, so a plain relayout
            // applies the same half-height rule.
            val footerOffset = getFooterOffsetFromSavedState(it.viewPositionInParent, it.currentOffset)
            it.currentOffset = 0
            if (footerOffset != 0 && footerOffset >= it.binding.rootView.measuredHeight / 2) {
                topNavOffset -= FooterMoveHelper.hideFooter(topNavView, it)
            }
            FooterMoveHelper.updateFooterVisualState(it)
        }
        // Saved offsets are used once.
        footersOffsetsFromSavedState = emptyList()
    }

    /**
     * Стоит ли отдать скроллинг контенту, когда шапку нельзя раскрыть.
     */
    private fun shouldLetTargetConsumeScroll(dy: Int) = dy < 0 && !canExpandTopNavigation()

    /**
     * Закрепить шапку и контент в положении свёрнутого или полностью развёрнутого состояния в зависимости от текущего смещения.
     */
    private fun snapFootersToPosition() {
        val topNav = topNav ?: return
        if (isAnimating) return

        val footerInfos = topNav.footerItemInfos

        // Footer determine state
        var totalHeight = 0
        var totalOffset = 0
        // Only footers in an intermediate state with nonzero height count; totalOffset is their
        // visible part.
        footerInfos.filter { it.isIntermediateState && it.measuredHeight != 0 }
                .forEach {
                    totalOffset += it.measuredHeight - it.currentOffset
                    totalHeight += it.measuredHeight
                }
        val totalOffsetPercentage = if (totalHeight > 0) totalOffset / totalHeight.toFloat() else 0F
        val canExpand = canExpandTopNavigation()
        // E.g. two 40 px footers with offsets 10 and 30: visible 30+10 = 40 of 80, exactly 0.5, so
        // they expand if expansion is allowed.
        val topNavNeedExpand = totalOffsetPercentage >= NEED_SHOW_PERCENTAGE && canExpand

        // Footer snap
        var fDy = 0
        // fDy is the distance to the target offset: 0 when expanding, full height when collapsing;
        // in the example -40 expands and +40 collapses.
        footerInfos.filter { it.isIntermediateState && it.measuredHeight != 0 }
                .forEach { fDy += (if (topNavNeedExpand) 0 else it.measuredHeight) - it.currentOffset }

        // Header snap
        val topNavCurrentOffset = abs(topNav.mainContentOffset)
        val topNavMaxOffset = topNav.mainContentMaxOffset
        // Main content snaps to 0 if at most half hidden, else fully hidden; when expansion is
        // refused it only finishes collapsing. E.g. max 60: current 20 gives -20, current 40 gives
        // 20.
        val tDy = if (topNavMaxOffset <= 0)
            0 else if (!canExpand)
            if (topNavCurrentOffset <= 0) 0 else topNavMaxOffset - topNavCurrentOffset
        else if (topNavCurrentOffset <= topNavMaxOffset / 2) -topNavCurrentOffset else topNavMaxOffset - topNavCurrentOffset

        // Do animation
        if (fDy == 0 && tDy != 0) {
            // Footer movement takes precedence; main content alone moves only when footers are
            // settled, ignoring footer offsets.
            animateTopNavigationOffset(-tDy, true)
        } else if (fDy != 0) {
            animateTopNavigationOffset(-fDy)
        }
    }

    /**
     * Развернуть все контенты, при необходимости с анимацией.
     */
    fun expandFooters(withAnim: Boolean) {
        // topNavOffset is at most 0, so negating it expands to 0 in the animated path;
        // offsetTopNavigation with it takes the expanding branch.
        val offset = topNavOffset
        if (withAnim) {
            animateTopNavigationOffset(-offset)
        } else {
            offsetTopNavigation(offset)
            // Set directly because offsetTopNavigation may stop at -mainContentMaxOffset while the
            // target can still scroll.
            changeCollapsedState(false)
        }
    }

    /**
     * Свернуть все контенты, при необходимости с анимацией.
     */
    fun collapseFooters(withAnim: Boolean) {
        val topNav = topNav ?: return
        // Remaining distance to -maxOffset; e.g. maxOffset 100 and topNavOffset -30 give 70.
        val offset = topNav.maxOffset + topNavOffset
        if (withAnim) {
            animateTopNavigationOffset(-offset)
        } else {
            offsetTopNavigation(offset)
        }
    }
    //endregion

    companion object {
        /**
         * Направление проверки возможности скролла контента.
         */
        private const val SCROLL_DIRECTION_DOWN = -1

        /**
         * Доля видимости промежуточных контентов, начиная с которой они раскрываются при закреплении.
         */
        private const val NEED_SHOW_PERCENTAGE = .5F

        /** Длительность анимации закрепления шапки. */
        private const val SNAP_ANIMATION_DURATION = 300L
    }
}
