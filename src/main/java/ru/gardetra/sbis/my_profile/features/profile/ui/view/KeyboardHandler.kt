package ru.gardetra.sbis.my_profile.features.profile.ui.view

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.insets.WindowInsetsResult
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Class for managing the on-screen keyboard:
 * scrolling, updating padding, and tracking focus.
 *
 * It has a methods for:
 * - scrolling to the focused field.
 * - updating padding at the bottom of the contentView,
 * - updating view position for insets.
 *
 * In adjustNothing mode the keyboard is tracked through window insets,
 * otherwise through [AdjustResizeHelper.KeyboardEventListener] callbacks.
 *
 * @param activity the activity for getting the current focus and focused view.
 * @param rootView the root view of contentView, needed for getting global coordinates and height.
 * @param contentView the contentView which will actually scroll and set a padding.
 * @param collapseHeader function with collapse animation and callback after which re-scroll should be called.
 */
internal class KeyboardHandler(
    private val rootView: View,
    private val contentView: NestedScrollView,
    private val collapseHeader: ((headerCollapseDelta: Int) -> Unit) -> Unit,
    private val activity: Activity,
) : AdjustResizeHelper.KeyboardEventListener {

    /**
     * Current keyboard height, 0 while the keyboard is hidden.
     */
    private var currentKeyboardHeight: Int = 0

    init {
        if (adjustModeIsNothing()) {
            // Insets are observed only in adjustNothing mode. Otherwise the onKeyboard*Measure
            // callbacks drive padding and scrolling. The insets are passed through unchanged.
            rootView.setViewInsetsDelegate { _, insets ->
                updateContentLayoutByInsets(insets)
                WindowInsetsResult(
                    source = insets
                )
            }
        }
    }

    private fun adjustModeIsNothing(): Boolean {
        // From this API level the mode counts as adjustNothing whatever softInputMode holds.
        return if (Build.VERSION.SDK_INT >= MIN_SDK_ADJUST_NOTHING_BY_DEFAULT) {
            true
        } else {
            // The mask isolates the adjust bits from the state bits packed in the same field.
            @Suppress("DEPRECATION")
            activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST ==
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        }
    }

    /**
     * Calculates the vertical overlap between the bottom of a visible element
     * and a desired target position, typically the top of the keyboard.
     */
    private fun calculateOverlap(
        rect: Rect,
        keyboardHeight: Int,
        headerCollapseDelta: Int = 0
    ): Int {
        // A positive result scrolls down. For example, with a target bottom of 1500, a visible
        // bottom of 1200, a delta of 0 and an Offset.S of 8, it scrolls by 308. A header collapse
        // has already lifted the content, so the delta shrinks the scroll.
        return rect.bottom -
            (calculateVisibleBottomY(keyboardHeight) + headerCollapseDelta) +
            Offset.S.getDimenPx(rootView.context)
    }

    /**
     * Calculates the absolute screen Y-coordinate of the visible area bottom boundary.
     * This represents the top edge of the keyboard if rootView overlaps it.
     */
    private fun calculateVisibleBottomY(keyboardHeight: Int): Int {
        val locationOnScreen = IntArray(2)
        rootView.getLocationOnScreen(locationOnScreen)
        // Example: with the root top at 100, a height of 2000 and a keyboard of 800, the visible
        // bottom is at 1300.
        return locationOnScreen[1] + rootView.height - keyboardHeight
    }

    /**
     * Gets the Y-coordinate of the bottom edge of the line with the cursor, relative to the [TextView].
     * Uses the [TextView.getLayout] to get line bounds.
     */
    private fun getCursorLineBottom(textView: TextView): Int? {
        val layout = textView.layout ?: return null
        // selectionEnd can be -1 with no selection, and an offset outside the text is not valid
        // for getLineForOffset, so it is clamped.
        val offset = textView.selectionEnd.coerceIn(0, textView.text?.length ?: 0)
        val line = layout.getLineForOffset(offset)
        // Subtracting scrollY accounts for text scrolled inside the view. The result is relative
        // to the view's own top.
        return textView.totalPaddingTop + layout.getLineBottom(line) - textView.scrollY
    }

    /**
     * Resolves the scroll target bottom Y-coordinate.
     * For a [TextView] it tries to get the bottom of the cursor's line.
     * Falls back to the height of the parent if the layout is unavailable or the view is not a [TextView].
     */
    private fun getFocusedTargetBottom(view: View): Int {
        val focusedViewBottom = if (view is TextView) {
            getCursorLineBottom(view)
        } else {
            null
        }
        return focusedViewBottom ?: view.parent.let { it as ViewGroup }.height
    }

    /**
     * Retrieves the bottom Y-coordinate of the current focused view in global screen coordinates.
     * Returns null if there is no focused view, or if it's not a descendant of [contentView].
     */
    private fun getFocusedViewBottom(): Int? {
        val focusedView = activity.currentFocus ?: return null

        // A focused view outside contentView cannot be brought into view by scrolling contentView.
        if (!focusedView.isDescendantOf(contentView)) return null

        val focusedViewLocation = IntArray(2)
        focusedView.getLocationOnScreen(focusedViewLocation)
        val focusedPointY = focusedViewLocation[1] + getFocusedTargetBottom(focusedView)
        return focusedPointY
    }

    /**
     * Retrieves the IME (keyboard) height using WindowInsets.
     * Falls back to measure keyboard height but added some padding if insets are unavailable.
     */
    private fun getInsetsIMEHeight(keyboardHeight: Int): Int {
        val insetsCompat = ViewCompat.getRootWindowInsets(rootView)
        val navigationBarHeight = insetsCompat?.getNavigationBarHeight() ?: 0

        val insetsIMEHeight = insetsCompat?.getInsets(WindowInsetsCompat.Type.ime())?.bottom
            ?.minus(navigationBarHeight)
        // The measured fallback gets an Offset.L margin added.
        return insetsIMEHeight ?: (keyboardHeight + Offset.L.getDimenPx(rootView.context))
    }

    /**
     * Retrieves the height of the navigation bar.
     */
    private fun WindowInsetsCompat.getNavigationBarHeight(): Int {
        return getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
    }

    /**
     * Checks whether the current view is a descendant of the specified parent [ViewGroup].
     */
    private fun View.isDescendantOf(potentialParent: ViewGroup): Boolean {
        var currentParent = parent
        while (currentParent is ViewGroup) {
            if (currentParent == potentialParent) return true
            currentParent = currentParent.parent
        }
        return false
    }

    /**
     * Scrolls the view to the focused element by the specified [overlap] if necessary.
     */
    private fun scrollToBottomFocusedView(
        overlap: Int
    ) {
        contentView.smoothScrollBy(0, overlap)
    }

    /**
     * Scrolls [contentView] so that the focused view is above the keyboard.
     * [focusedViewBottom] is taken from the current focus when not passed.
     */
    internal fun scrollToFocusView(
        keyboardHeight: Int,
        focusedViewBottom: Int? = null,
        headerCollapseDelta: Int = 0
    ) {
        val focusedViewBottomPosition = Rect()
        // Nothing is scrolled when no bottom is passed and no focused descendant of contentView
        // exists.
        val focusedViewBottom = focusedViewBottom ?: getFocusedViewBottom() ?: return
        focusedViewBottomPosition.bottom = focusedViewBottom

        val overlap = calculateOverlap(focusedViewBottomPosition, keyboardHeight, headerCollapseDelta)
        scrollToBottomFocusedView(overlap)
    }

    /**
     * Collapses the header and then scrolls to the focused view.
     *
     * The focused view bottom is taken before the header is collapsed,
     * headerCollapseDelta is the amount of collapsed space in the Y-coordinate.
     */
    private fun scrollToFocusViewAfterHeaderCollapsed(keyboardHeight: Int) {
        // This is read before collapsing, because the collapse moves the focused view. The delta
        // passed back compensates for that movement.
        val focusedViewBottom = getFocusedViewBottom()
        collapseHeader { headerCollapseDelta ->
            focusedViewBottom?.let {
                // Posting lets the scroll run after the layout that follows the collapse.
                rootView.post {
                    scrollToFocusView(keyboardHeight, focusedViewBottom, headerCollapseDelta)
                }
            }
        }
    }

    private fun updateContentLayoutByInsets(insets: WindowInsetsCompat) {
        val isIMEVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val navigationBarHeight = insets.getNavigationBarHeight()
        // When the IME is hidden its inset is 0, so this is minus the navigation bar height. The
        // sums below then come to 0.
        val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            .minus(navigationBarHeight)

        // The stored height and the scroll math use the full inset, bar included. The padding uses
        // only the part above the bar.
        currentKeyboardHeight = if (isIMEVisible) keyboardHeight + navigationBarHeight else 0

        updateContentPadding(if (isIMEVisible) keyboardHeight else 0)

        if (isIMEVisible) {
            scrollToFocusViewAfterHeaderCollapsed(keyboardHeight + navigationBarHeight)
        } else {
            // After the keyboard hides, this re-scrolls once the layout without the bottom padding
            // is done.
            rootView.post {
                scrollToFocusView(keyboardHeight + navigationBarHeight)
            }
        }
    }

    private fun updateContentLayoutByResizeListener(
        keyboardHeight: Int,
        collapseHeader: Boolean = false,
    ) {
        val insetsIMEHeight = getInsetsIMEHeight(keyboardHeight)

        // On close the stored height is reset to 0, but the scroll below still uses the
        // inset-based height.
        currentKeyboardHeight = if (keyboardHeight > 0) insetsIMEHeight else 0

        val insets = ViewCompat.getRootWindowInsets(rootView)
        val navigationBarHeight = insets?.getNavigationBarHeight() ?: 0

        // This is clamped so the padding never goes negative when the navigation bar is taller
        // than the remaining IME height.
        updateContentPadding((currentKeyboardHeight - navigationBarHeight).coerceAtLeast(0))

        if (collapseHeader) {
            scrollToFocusViewAfterHeaderCollapsed(insetsIMEHeight)
        } else {
            scrollToFocusView(insetsIMEHeight)
        }
    }

    /**
     * Only the bottom padding is replaced; the other sides are kept.
     */
    private fun updateContentPadding(imeHeight: Int) {
        contentView.setPadding(
            contentView.paddingLeft,
            contentView.paddingTop,
            contentView.paddingRight,
            imeHeight
        )
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // In adjustNothing mode the insets path handles layout, so this returns false without
        // touching anything.
        if (adjustModeIsNothing()) return false
        // The measured height is ignored on close. Passing 0 clears the stored height and the
        // padding.
        updateContentLayoutByResizeListener(0)
        return true
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        if (adjustModeIsNothing()) return false
        updateContentLayoutByResizeListener(keyboardHeight, true)
        return true
    }

    fun scrollToFocusedViewIfKeyboardVisible() {
        // This does nothing while the keyboard is hidden, and waits for pending layout before
        // scrolling.
        if (currentKeyboardHeight <= 0) return
        rootView.post {
            scrollToFocusView(currentKeyboardHeight)
        }
    }
}

/**
 * From API 36 the adjust mode is treated as `adjustNothing`.
 */
private const val MIN_SDK_ADJUST_NOTHING_BY_DEFAULT = 36
