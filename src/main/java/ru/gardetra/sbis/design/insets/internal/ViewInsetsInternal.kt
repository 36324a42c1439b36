/*
 * Spreads window insets through a View tree and falls back to root padding when nothing consumes
 * them. The root's delegate runs first, then each visible child branch gets the insets its parent
 * passed down, and the branch remainders are merged back up. Per-view state lives in View tags:
 * saved initial paddings and margins, the last delegate input and result, the root fallback
 * padding record, and an overlay drawable. Each pass first undoes the previous pass's root
 * fallback, so repeated inset dispatches never stack padding.
 */
package ru.gardetra.sbis.design.insets.internal

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.children
import androidx.core.view.WindowInsetsCompat
import ru.gardetra.sbis.design.insets.R
import ru.gardetra.sbis.design.insets.StatusBarDrawer
import ru.gardetra.sbis.design.insets.StatusBarDrawerCallback
import ru.gardetra.sbis.design.insets.ViewInsetsDelegate
import ru.gardetra.sbis.design.insets.WindowInsetsResult
import ru.gardetra.sbis.design.insets.getDisplayCutoutInsets
import ru.gardetra.sbis.design.insets.getNavigationBarInsets
import ru.gardetra.sbis.design.insets.getStatusBarInsets
import ru.gardetra.sbis.design.insets.mergeRemainingInsets
import ru.gardetra.sbis.design.utils.extentions.ViewMargins
import ru.gardetra.sbis.design.utils.extentions.ViewPaddings
import ru.gardetra.sbis.design.utils.extentions.getMargins
import ru.gardetra.sbis.design.utils.extentions.getPaddings

/**
 * Координатор обработки WindowInsets в дереве View.
 *
 * Инварианты:
 * - все одноуровневые ветки получают один и тот же набор insets от родителя, их остатки объединяются;
 * - [WindowInsetsCompat.isConsumed] останавливает распространение на текущем уровне;
 * - если после обхода insets не поглощены, на корневую View применяются запасные отступы.
 */
internal fun View.applyEdgeToEdgeInsets(
    insets: WindowInsetsCompat
): WindowInsetsCompat {
    fun applyStatusBarDrawerCallback(
        callback: StatusBarDrawerCallback?,
        view: View,
        drawer: StatusBarDrawer
    ) {
        // The callback is optional; a delegate without one adds nothing to the drawer.
        callback?.draw(drawer, view)
    }

    // One drawer is shared by the whole traversal, so every delegate callback in the tree draws
    // into it, and it draws only once, after all branches.
    val statusBarDrawer = createStatusBarDrawer(this)
    // Must run before any delegate so the root's paddings are back to their pre-fallback values.
    // It also records the initial paddings on the first pass.
    removeAppliedRootFallbacks()
    val delegateResult = applyInsetsDelegate(this, insets)
    var remainingInsets = insets
    if (delegateResult != null) {
        remainingInsets = delegateResult.source
        applyStatusBarDrawerCallback(delegateResult.drawerCallback, this, statusBarDrawer)
    }
    if (!remainingInsets.isConsumed) {
        remainingInsets = dispatchSameLevelInsets(this, remainingInsets, statusBarDrawer)
    }
    // The fallback applies only when neither the root delegate nor any branch consumed the insets.
    if (!remainingInsets.isConsumed) {
        applyRootFallbacks(this, remainingInsets)
    }
    statusBarDrawer.draw()
    return remainingInsets
}

private fun applyInsetsDelegate(
    targetView: View,
    insets: WindowInsetsCompat
): WindowInsetsResult? {
    // A view without a delegate tag yields null, and callers then treat the incoming insets as
    // unchanged.
    val delegate = targetView.getViewInsetsDelegate() ?: return null
    val delegateResult = delegate.applyWindowInsets(targetView, insets)
    // Records both the insets the delegate received and the ones it returned, overwriting the
    // previous pass's record.
    targetView.setTag(
        R.id.design_insets_last_insets_state_tag,
        LastInsetsDelegateState(
            insets,
            delegateResult.source
        )
    )
    return delegateResult
}

private fun dispatchSameLevelInsets(
    parentView: View,
    insets: WindowInsetsCompat,
    statusBarDrawer: StatusBarDrawer
): WindowInsetsCompat {
    // Every child receives the parent's original insets, not the running remainder, so siblings
    // never see each other's consumption. Only the results are merged into the accumulator.
    var remainingInsets = insets
    (parentView as? ViewGroup)?.children.orEmpty()
        .filterNot { it.visibility == View.GONE }
        .forEach { childView ->
            remainingInsets = remainingInsets.mergeRemainingInsets(
                dispatchBranchInsets(
                    targetView = childView,
                    insets = insets,
                    statusBarDrawer = statusBarDrawer
                )
            )
        }
    return remainingInsets
}

private fun dispatchBranchInsets(
    targetView: View,
    insets: WindowInsetsCompat,
    statusBarDrawer: StatusBarDrawer
): WindowInsetsCompat {
    // What the delegate returns becomes the source for this view's children. Without a delegate,
    // the children get the parent's insets unchanged.
    val delegateResult = applyInsetsDelegate(targetView, insets)
    val sourceInsetsForChildren = delegateResult?.source ?: insets
    delegateResult?.drawerCallback?.draw(statusBarDrawer, targetView)
    // Consumed insets stop the descent, so this view's subtree receives nothing.
    return if (sourceInsetsForChildren.isConsumed) {
        sourceInsetsForChildren
    } else {
        dispatchSameLevelInsets(
            parentView = targetView,
            insets = sourceInsetsForChildren,
            statusBarDrawer = statusBarDrawer
        )
    }
}

private fun applyRootFallbacks(
    targetView: View,
    insets: WindowInsetsCompat
) {
    // Left and right use the larger of navigation bar and cutout insets, top uses only the status
    // bar, and bottom uses only the navigation bar.
    val systemInsets = insets.getNavigationBarInsets()
    val displayCutoutInsets = insets.getDisplayCutoutInsets()
    val left = getRootFallbackPadding(
        targetView.paddingLeft,
        maxOf(systemInsets.left, displayCutoutInsets.left)
    )
    val top = getRootFallbackPadding(
        targetView.paddingTop,
        insets.getStatusBarInsets().top
    )
    val right = getRootFallbackPadding(
        targetView.paddingRight,
        maxOf(systemInsets.right, displayCutoutInsets.right)
    )
    val bottom = getRootFallbackPadding(
        targetView.paddingBottom,
        systemInsets.bottom
    )
    targetView.setPadding(left.padding, top.padding, right.padding, bottom.padding)
    targetView.setTag(
        R.id.design_insets_root_fallback_state_tag,
        RootFallbackState(
            left = left.state,
            top = top.state,
            right = right.state,
            bottom = bottom.state
        )
    )
    // The drawable covers the left, right and bottom fallback areas. Its top is always 0 because
    // the status bar is left to the drawer.
    targetView.updateSystemInsetsFallbackDrawable(
        fallbackInsets = Insets.of(
            maxOf(systemInsets.left, displayCutoutInsets.left),
            0,
            maxOf(systemInsets.right, displayCutoutInsets.right),
            systemInsets.bottom
        )
    )
}

/**
 * Example: a current padding of 16 and an inset of 24 give a padding of 40 and the state (16, 40).
 * An inset of 0 keeps the padding and records null, so later removal leaves that side alone.
 */
private fun getRootFallbackPadding(currentPadding: Int, inset: Int): RootFallbackPadding {
    if (inset == 0) return RootFallbackPadding(currentPadding, null)

    val fallbackPadding = inset + currentPadding
    return RootFallbackPadding(
        fallbackPadding,
        RootFallbackSideState(currentPadding, fallbackPadding)
    )
}

private fun View.removeAppliedRootFallbacks() {
    getInitialPaddings()
    clearSystemInsetsFallbackDrawable()
    val rootFallbackState = getTag(R.id.design_insets_root_fallback_state_tag) as? RootFallbackState
        ?: return
    // Sides whose state is null keep their current padding.
    val left = rootFallbackState.left?.getRestoredPadding(paddingLeft) ?: paddingLeft
    val top = rootFallbackState.top?.getRestoredPadding(paddingTop) ?: paddingTop
    val right = rootFallbackState.right?.getRestoredPadding(paddingRight) ?: paddingRight
    val bottom = rootFallbackState.bottom?.getRestoredPadding(paddingBottom) ?: paddingBottom
    // setPadding is skipped when nothing differs, which avoids a needless layout request.
    if (left != paddingLeft || top != paddingTop || right != paddingRight || bottom != paddingBottom) {
        setPadding(left, top, right, bottom)
    }
    // Clearing the tag makes the next removal a no-op until a fallback is applied again.
    setTag(R.id.design_insets_root_fallback_state_tag, null)
}

private fun View.updateSystemInsetsFallbackDrawable(fallbackInsets: Insets) {
    (getTag(R.id.design_insets_system_insets_fallback_drawable_tag) as? SystemInsetsFallbackDrawable)
        ?.update(fallbackInsets)
}

private fun View.clearSystemInsetsFallbackDrawable() {
    // Passing Insets.NONE to the drawable, if one is installed, hides the previous fallback area.
    updateSystemInsetsFallbackDrawable(fallbackInsets = Insets.NONE)
}

internal fun View.installSystemInsetsFallbackDrawable() {
    // A drawable that is already tagged is reused. Otherwise one is created, added to the overlay
    // and tagged, and a layout listener keeps its bounds equal to the view's size. Repeat calls
    // therefore only reset the bounds.
    val drawable = getTag(R.id.design_insets_system_insets_fallback_drawable_tag) as? SystemInsetsFallbackDrawable
        ?: SystemInsetsFallbackDrawable().also { createdDrawable ->
            overlay.add(createdDrawable)
            setTag(R.id.design_insets_system_insets_fallback_drawable_tag, createdDrawable)
            addOnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
                createdDrawable.setBounds(0, 0, right - left, bottom - top)
            }
        }
    // Before the first layout, width and height may be 0, and the layout listener corrects the
    // bounds later.
    drawable.setBounds(0, 0, width, height)
}

/**
 * The first call captures the current margins and caches them. Later calls return the cached value
 * even if the margins have changed since.
 */
internal fun View.getInitialMargins(): ViewMargins {
    return getTag(R.id.design_insets_initial_margins_tag) as? ViewMargins
        ?: saveInitialMargins()
}

/**
 * Same caching as for margins: the paddings seen on the first call stay the stored initial values.
 */
internal fun View.getInitialPaddings(): ViewPaddings {
    return getTag(R.id.design_insets_initial_paddings_tag) as? ViewPaddings
        ?: saveInitialPaddings()
}

private fun View.saveInitialMargins(): ViewMargins {
    return getMargins().also { margins -> setTag(R.id.design_insets_initial_margins_tag, margins) }
}

private fun View.saveInitialPaddings(): ViewPaddings {
    return getPaddings().also { paddings -> setTag(R.id.design_insets_initial_paddings_tag, paddings) }
}

private fun View.getViewInsetsDelegate(): ViewInsetsDelegate? {
    return getTag(R.id.design_insets_delegate_tag) as? ViewInsetsDelegate
}
