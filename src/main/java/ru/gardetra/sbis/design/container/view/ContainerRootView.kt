/*
 * A full-screen FrameLayout that places its single container child using a horizontal and a
 * vertical locator, and holds off real measuring until each locator's anchor view is ready.
 * applyLocators swaps the locators, resets both readiness flags and waits for each anchor through
 * a layout listener, or marks the axis ready at once. While either flag is false, requestLayout is
 * dropped and onMeasure only takes the full spec size. Once both are true, onMeasure measures the
 * content, asks each locator for size limits, gravity and offset, writes them into the child's
 * layout params and measures the child. The keyboard close scheduler is started on attach and
 * stopped on detach.
 */
package ru.gardetra.sbis.design.container.view

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.DimenRes
import androidx.core.view.children

import ru.gardetra.sbis.design.container.R
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.keyboard.KeyboardCloseScheduler
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.Locator
import ru.gardetra.sbis.design.container.locator.LocatorCalculatedData
import ru.gardetra.sbis.design.container.locator.MaxSize
import ru.gardetra.sbis.design.container.locator.TagAnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.getScreenRect
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.fullMeasuredHeight
import ru.gardetra.sbis.design.utils.extentions.fullMeasuredWidth

/**
 * Class for root [BaseSbisContainerView] view group.
 *
 * @param context activity or dialog context.
 * @param customWidth custom container width by [SbisDimen] or 0 for [SbisDimen.ZERO] which means it is wrapContent.
 * @param customHeight custom container height by [SbisDimen] or 0 for [SbisDimen.ZERO] which means it is wrapContent.
 * @param isAnimatedLayout  flag for enable/disable layout animation.
 * @param anchorParentViewGroup root view of anchor view or view who contains the anchor view.
 */
@SuppressLint("ViewConstructor")
internal class ContainerRootView(
    context: Context,
    customWidth: SbisDimen = SbisDimen.ZERO,
    customHeight: SbisDimen = SbisDimen.ZERO,
    isAnimatedLayout: Boolean,
    private val anchorParentViewGroup: ViewGroup
) : FrameLayout(context) {

    /**
     * Resolved on every access as the first child, so a child must be added before measuring;
     * `first()` throws on an empty group.
     */
    private val containerView: ViewGroup get() = children.first() as ViewGroup
    /**
     * Both views are looked up on each access and must exist in the hierarchy by the time
     * measureContent runs.
     */
    private val containerBackgroundView: View get() = findViewById<View>(R.id.sbis_container)!!
    private val externalTopView: View get() = findViewById<View>(R.id.sbis_container_external_view_container)!!

    /**
     * Null until applyLocators is first called; until then both readiness flags stay false, so
     * onMeasure never reads them.
     */
    private var horizontalLocator: HorizontalLocator? = null
    private var verticalLocator: VerticalLocator? = null

    /**
     * Both flags must be true for requestLayout to pass through and for onMeasure to position the
     * child.
     */
    private var isHorizontalLocatorMeasureReady: Boolean = false
    private var isVerticalLocatorMeasureReady: Boolean = false

    /**
     * Resolved pixel size: 0 means the content decides, Int.MAX_VALUE means fill the screen rect,
     * any other positive value is a fixed size.
     */
    private var customContainerWidth: Int = 0
    var customContainerHeight: Int = 0
        private set

    /**
     * For interact with keyboard visibility. @see [KeyboardCloseScheduler].
     *
     * @see ContainerRootView.onAttachedToWindow
     * @see ContainerRootView.onDetachedFromWindow
     */
    private val keyboardCloseScheduler = KeyboardCloseScheduler(::requestLayout)

    /**
     * Custom sizes are resolved once here from resources, so they are not recomputed later.
     */
    init {
        id = R.id.sbis_container_root
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        clipChildren = false
        clipToPadding = false
        customContainerWidth = getCustomDimension(customWidth)
        customContainerHeight = getCustomDimension(customHeight)
        updateLayoutTransitionAnimation(isAnimatedLayout)
    }

    /**
     * Method for run some callback functions when [locator]'s anchors became ready to container
     * measuring. If anchor already presence, method will run [measureReadyListener] immediately,
     * else will add next layout listener for anchor view.
     */
    private fun doOnAnchorViewReady(
        locator: Locator,
        anchorRootView: View,
        measureReadyListener: OnLayoutChangeListener
    ) {
        // A present anchor that is already ready fires the listener directly with zero bounds,
        // which the listeners ignore; otherwise the listener waits for the anchor's next layout.
        // With no anchor, such as a non-anchored locator or a watcher returning null, that axis is
        // marked ready at once.
        getAnchorViewOrNull(locator, anchorRootView)?.let {
            if (it.isReadyToContainerMeasuring()) {
                measureReadyListener.onLayoutChange(this, 0, 0, 0, 0, 0, 0, 0, 0)
            } else {
                // The listener stays registered until applyLocators removes it; later anchor
                // layouts set the flag to true again, which is a no-op.
                it.addOnLayoutChangeListener(measureReadyListener)
            }
        } ?: measureReadyListener.onLayoutChange(this, 0, 0, 0, 0, 0, 0, 0, 0)
    }

    /**
     * Method for getting anchor view from [locator] or null if it is missing.
     */
    private fun getAnchorViewOrNull(locator: Locator, anchorRootView: View): View? {
        // Tag-based locators reach their watcher through the nested anchorLocator; every other
        // locator type has no anchor here.
        return when (locator) {
            is AnchorVerticalLocator -> locator.anchorWatcher?.getAnchorView(anchorRootView)
            is AnchorHorizontalLocator -> locator.anchorWatcher?.getAnchorView(anchorRootView)
            is TagAnchorVerticalLocator -> locator.anchorLocator.anchorWatcher?.getAnchorView(anchorRootView)
            is TagAnchorHorizontalLocator -> locator.anchorLocator.anchorWatcher?.getAnchorView(anchorRootView)
            else -> null
        }
    }

    private fun getCustomDimension(customDimension: SbisDimen): Int {
        // Resource-based sizes go through the marker check below; other SbisDimen kinds convert
        // straight to pixels.
        return if (customDimension is SbisDimen.Res) {
            getResourceDimension(customContentDimensionRes = customDimension.stringRes)
        } else {
            customDimension.getDimenPx(context)
        }
    }

    private fun getResourceDimension(@DimenRes customContentDimensionRes: Int): Int {
        val value = TypedValue()
        when {
            // Resources.ID_NULL means no custom size, so 0 keeps the size content-defined.
            customContentDimensionRes == Resources.ID_NULL -> {
                /* Если кастомный размер не задан пользователем, то размер определяется содержимым. */
                return 0
            }
            else -> resources.getValue(customContentDimensionRes, value, true)
        }
        // With resolveRefs set, resourceId is the finally resolved resource, so a dimension that
        // is or refers to the match_parent or wrap_content marker maps to Int.MAX_VALUE or 0; any
        // other dimension becomes its pixel size.
        return when (value.resourceId) {
            ru.gardetra.sbis.design.R.dimen.match_parent -> Int.MAX_VALUE
            ru.gardetra.sbis.design.R.dimen.wrap_content -> 0
            else -> resources.getDimensionPixelSize(customContentDimensionRes)
        }
    }

    /**
     * Updating screen rectangle by screen size and predefine offsets. Predefine offsets
     * not affects to anchored containers.
     */
    private fun getScreenRectWithDefaultOffsets() = getScreenRect(context).apply {
        // Both horizontal margins are taken off `right` and both vertical ones off `bottom`, so
        // only width and height shrink while the origin stays. For example, start and end margins
        // of 48 px on a 1080 px wide rect leave a width of 984.
        if (horizontalLocator?.rules?.defaultMarginStart == true)
            right -= resources.getDimensionPixelSize(R.dimen.container_margin_left)
        if (horizontalLocator?.rules?.defaultMarginEnd == true)
            right -= resources.getDimensionPixelSize(R.dimen.container_margin_right)
        if (verticalLocator?.rules?.defaultMarginTop == true)
            bottom -= resources.getDimensionPixelSize(R.dimen.container_margin_top)
        if (verticalLocator?.rules?.defaultMarginBottom == true)
            bottom -= resources.getDimensionPixelSize(R.dimen.container_margin_bottom)
    }

    /**
     * Method for getting container's content height.
     */
    private fun getSumOfChildHeight(sumOfChildHeight: ViewGroup): Int {
        // Used as content height when no positive custom height is set, so the height follows the
        // stacked children of the container view.
        var totalHeight = 0
        sumOfChildHeight.children.forEach {
            totalHeight += it.fullMeasuredHeight
        }
        return totalHeight
    }

    /**
     * Check if application customer can safety measure container by given anchor view. In any case
     * anchor view should be attached to window and having right measurement dimension.
     */
    private fun View.isReadyToContainerMeasuring(): Boolean {
        // The anchor must be attached and either fully laid out with no pending layout, or already
        // have a nonzero measured width and height.
        return isAttachedToWindow && ((isLaidOut && !isLayoutRequested) || measuredWidth != 0 && measuredHeight != 0)
    }

    /**
     * Method for measuring only content view of container. Overlay view presents in
     * [BaseSbisContainerView].
     */
    private fun measureContent(): Rect {
        val screenRect = getScreenRectWithDefaultOffsets()

        // Three cases. A custom size of 0 gives AT_MOST the screen width. A positive size that
        // fits gives EXACTLY that size. Int.MAX_VALUE, or a size wider than the rect, gives
        // EXACTLY the screen width. For example, 2000 px on a 984 px rect is measured at EXACTLY
        // 984.
        val widthSpec: Int = if (customContainerWidth != Int.MAX_VALUE && customContainerWidth <= screenRect.width()) {
            if (customContainerWidth == 0) {
                /* AT_MOST позволяет вьюхам с матч_паренты понимать, что их максимальный размер
                 * определяется этим контейнером. Если задана статическая ширина, то разумнее
                 * оставить EXACTLY спецификацию. */
                MeasureSpec.makeMeasureSpec(screenRect.width(), MeasureSpec.AT_MOST)
            } else {
                MeasureSpec.makeMeasureSpec(customContainerWidth, MeasureSpec.EXACTLY)
            }
        } else {
            MeasureSpec.makeMeasureSpec(screenRect.width(), MeasureSpec.EXACTLY)
        }
        // Height follows the same three cases as width, using the screen rect's height.
        val heightSpec: Int = if (customContainerHeight != Int.MAX_VALUE && customContainerHeight <= screenRect.height()) {
            if (customContainerHeight == 0) {
                MeasureSpec.makeMeasureSpec(screenRect.height(), MeasureSpec.AT_MOST)
            } else {
                MeasureSpec.makeMeasureSpec(customContainerHeight, MeasureSpec.EXACTLY)
            }
        } else {
            MeasureSpec.makeMeasureSpec(screenRect.height(), MeasureSpec.EXACTLY)
        }

        // The external top view gets the same specs but is skipped when GONE.
        containerBackgroundView.measure(widthSpec, heightSpec)
        if (externalTopView.visibility != GONE) {
            externalTopView.measure(widthSpec, heightSpec)
        }

        // The rect starts at the origin, so right and bottom are the content width and height.
        // With the match-parent marker they hold Int.MAX_VALUE, which measureSize later replaces
        // with the locator's maximum.
        return Rect().apply {
            right = if (customContainerWidth <= 0) {
                containerBackgroundView.fullMeasuredWidth
            } else {
                customContainerWidth
            }
            bottom = if (customContainerHeight <= 0) {
                getSumOfChildHeight(containerView)
            } else {
                customContainerHeight
            }
        }
    }

    /**
     * Order matters. Take a non-Larger max of 800. Custom 0 with measured 1000 gives 800. Custom 0
     * with measured 600 gives 600. Custom 500 gives 500 whatever the max. Int.MAX_VALUE gives 800.
     * A Larger max always wins.
     */
    private fun measureSize(maxSize: MaxSize, customSize: Int, measuredSize: Int): Int {
        return when {
            maxSize is MaxSize.Larger -> maxSize.value
            customSize == Int.MAX_VALUE -> maxSize.value
            customSize > 0 -> customSize
            customSize == 0 && measuredSize > maxSize.value -> maxSize.value
            else -> measuredSize
        }
    }

    private fun setHorizontalLocatorMeasureReady(value: Boolean) {
        // Layout is requested only on a change. When a flag turns true while the other is already
        // true, this call is the one that passes the requestLayout gate.
        if (isHorizontalLocatorMeasureReady == value) return
        isHorizontalLocatorMeasureReady = value
        requestLayout()
    }

    private fun setVerticalLocatorMeasureReady(value: Boolean) {
        if (isVerticalLocatorMeasureReady == value) return
        isVerticalLocatorMeasureReady = value
        requestLayout()
    }

    /**
     * Method for swapping hold locators with new one.
     */
    fun applyLocators(newHorizontalLocator: HorizontalLocator, newVerticalLocator: VerticalLocator) {
        // Old listeners are removed from the old anchors before the swap, so a stale anchor cannot
        // mark the new locators ready.
        horizontalLocator?.let {
            getAnchorViewOrNull(it, anchorParentViewGroup)
                ?.removeOnLayoutChangeListener(horizontalLocatorMeasureReadyListener)
        }
        verticalLocator?.let {
            getAnchorViewOrNull(it, anchorParentViewGroup)
                ?.removeOnLayoutChangeListener(verticalLocatorMeasureReadyListener)
        }

        horizontalLocator = newHorizontalLocator
        verticalLocator = newVerticalLocator

        // Reset so no measuring happens with the new locators until their anchors report ready;
        // the requestLayout calls here are blocked by the gate.
        setHorizontalLocatorMeasureReady(false)
        setVerticalLocatorMeasureReady(false)

        // If both anchors are already ready, the second call finds both flags true and triggers
        // the first real layout.
        doOnAnchorViewReady(newHorizontalLocator, anchorParentViewGroup, horizontalLocatorMeasureReadyListener)
        doOnAnchorViewReady(newVerticalLocator, anchorParentViewGroup, verticalLocatorMeasureReadyListener)
    }

    /**
     * Held as fields so the same instances can later be removed from the anchors in applyLocators.
     */
    private val verticalLocatorMeasureReadyListener = OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        setVerticalLocatorMeasureReady(true)
    }
    private val horizontalLocatorMeasureReadyListener = OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        setHorizontalLocatorMeasureReady(true)
    }

    /**
     * @see KeyboardUtils
     * @see KeyboardCloseScheduler
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a visible keyboard together with a plain AnchorVerticalLocator, not the tag
        // variant, schedules the scheduler, using this view's root and the anchor's root; the
        // scheduler calls requestLayout.
        if (KeyboardUtils.isKeyboardVisible(rootView) && verticalLocator is AnchorVerticalLocator) {
            val anchorView = (verticalLocator as AnchorVerticalLocator).anchorView
            anchorView?.rootView?.let {
                keyboardCloseScheduler.schedule(
                    rootView,
                    it
                )
            }
        }
    }

    /**
     * @see KeyboardCloseScheduler
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any pending keyboard scheduling once the view leaves the window.
        keyboardCloseScheduler.unschedule()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Until both anchors are ready, the view takes the full spec size and the container child
        // is not measured.
        if (!isHorizontalLocatorMeasureReady || !isVerticalLocatorMeasureReady) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
            return
        }

        val screenWidth = MeasureSpec.getSize(widthMeasureSpec)
        val screenHeight = MeasureSpec.getSize(heightMeasureSpec)

        val contentRect: Rect = measureContent()
        val horizontalData: LocatorCalculatedData =
            horizontalLocator?.measurePositionData(this, anchorParentViewGroup, contentRect, screenWidth, screenHeight) ?: return
        val verticalData: LocatorCalculatedData =
            verticalLocator?.measurePositionData(this, anchorParentViewGroup, contentRect, screenWidth, screenHeight) ?: return

        (containerView.layoutParams as LayoutParams).apply {
            width = measureSize(horizontalData.maxSize, customContainerWidth, contentRect.width())
            height = measureSize(verticalData.maxSize, customContainerHeight, contentRect.height())
            // Horizontal and vertical gravity are combined. END places the child by its right
            // margin, and any other gravity by its left margin.
            gravity = horizontalData.gravity or verticalData.gravity
            if (horizontalData.gravity == Gravity.END) {
                rightMargin = horizontalData.position
            } else {
                leftMargin = horizontalData.position
            }
            // The opposite vertical margin is cleared so a change between top and bottom placement
            // leaves no stale offset.
            if (verticalData.gravity == Gravity.BOTTOM) {
                bottomMargin = verticalData.position
                topMargin = 0
            } else {
                topMargin = verticalData.position
                bottomMargin = 0
            }
        }

        // The child is measured against this view's own specs using the layout params just
        // written.
        measureChild(containerView, widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun requestLayout() {
        // Calls from children, the scheduler or the constructor are dropped until both locators
        // are ready.
        if (isVerticalLocatorMeasureReady && isHorizontalLocatorMeasureReady) {
            super.requestLayout()
        }
    }

    /**
     * Method for enabling/disabling layout animation.
     */
    fun updateLayoutTransitionAnimation(isAnimatedLayout: Boolean) {
        // Only the CHANGING transition type is enabled, and only on Android N or higher; otherwise
        // any existing transition is removed.
        layoutTransition = if (isAnimatedLayout && SbisContainerImpl.IS_ANDROID_N_AND_HIGHER) {
            LayoutTransition().apply {
                enableTransitionType(LayoutTransition.CHANGING)
                setDuration(resources.getInteger(R.integer.animation_container_duration).toLong())
            }
        } else {
            null
        }
    }
}
