/*
 * Replaces its content with placeholder shapes while active. dispatchDraw then skips drawing the
 * children and instead paints a rounded rectangle over each visible leaf view, then sweeps a
 * gradient across them. The content comes from the skeletonMask argument or from children added in
 * layout. The shimmer ValueAnimator runs only while the skeleton is active and the view is
 * attached. showSkeleton, hideSkeleton and the attach and detach callbacks start and stop it, and
 * it feeds shimmerProgress to each redraw.
 */
package ru.gardetra.sbis.design.skeleton_view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.skeleton_view.mask.SkeletonShimmerDirection

/**
 * Скелетон содержимого: пока он показан, вместо каждой конечной view содержимого рисуется заглушка
 * со скруглёнными углами, по которой проходит блик.
 *
 * @param skeletonMask содержимое, по форме которого рисуются заглушки; в разметке - дочерние view.
 * @param config настройки скелетона.
 */
class SkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    skeletonMask: View? = null,
    private val config: SkeletonConfig = SkeletonConfig.default(context)
) : FrameLayout(context, attrs, defStyleAttr), Skeleton {

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shimmerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // SRC_ATOP keeps the shimmer only where masks were already drawn in the layer, so the
        // glint never appears on empty areas.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }
    /**
     * Reused on every frame so drawing allocates no rectangles.
     */
    private val rect = RectF()
    private val childRect = Rect()
    /**
     * Current shimmer position from 0 to 1, set by the animator.
     */
    private var shimmerProgress = 0f
    private var shimmerAnimator: ValueAnimator? = null

    override var isSkeletonActive: Boolean = false
        private set

    init {
        setWillNotDraw(false)
        // The mask fills the skeleton, so the placeholders line up with where its content is laid
        // out.
        skeletonMask?.let { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    }

    override fun showSkeleton() {
        isSkeletonActive = true
        // A detached view gets its animator on attach instead. startShimmer ignores repeated
        // calls, so showing twice still leaves one animator.
        if (isAttachedToWindow) startShimmer()
        invalidate()
    }

    override fun hideSkeleton() {
        isSkeletonActive = false
        stopShimmer()
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isSkeletonActive) startShimmer()
    }

    override fun onDetachedFromWindow() {
        // Stopping on detach keeps the infinite animator from running off screen;
        // onAttachedToWindow restarts it from 0 if the skeleton is still active.
        stopShimmer()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // When inactive, the real children are drawn normally.
        if (!isSkeletonActive) {
            super.dispatchDraw(canvas)
            return
        }
        // The offscreen layer separates the masks from whatever lies beneath, which SRC_ATOP needs
        // to clip the shimmer to the masks.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        maskPaint.color = config.maskColor
        val leaves = mutableListOf<View>()
        children.forEach { collectLeaves(it, leaves) }
        // With no visible leaf, the whole padded area becomes a single placeholder.
        if (leaves.isEmpty()) {
            rect.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
            canvas.drawRoundRect(rect, config.maskCornerRadius, config.maskCornerRadius, maskPaint)
        } else {
            leaves.forEach { leaf ->
                leaf.getDrawingRect(childRect)
                // getDrawingRect gives the leaf's own coordinates; this maps them into the
                // skeleton's coordinates.
                offsetDescendantRectToMyCoords(leaf, childRect)
                rect.set(childRect)
                canvas.drawRoundRect(rect, config.maskCornerRadius, config.maskCornerRadius, maskPaint)
            }
        }
        if (config.showShimmer && width > 0) {
            val band = width / 2f
            // The band is half the width and travels from fully left of the view to centred on its
            // right edge. For width 400, band is 200; progress 0 gives offset -200, and progress 1
            // gives 400. RIGHT_TO_LEFT mirrors this as width minus offset, moving from 600 down to
            // 0.
            val offset = -band + (width + band) * shimmerProgress
            val start = if (config.shimmerDirection == SkeletonShimmerDirection.LEFT_TO_RIGHT) offset else width - offset
            shimmerPaint.shader = LinearGradient(
                start - band / 2, 0f, start + band / 2, 0f,
                intArrayOf(Color.TRANSPARENT, config.shimmerColor, Color.TRANSPARENT),
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP
            )
            // The gradient is clamped to transparent at both ends, so only the band is tinted.
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), shimmerPaint)
        }
        canvas.restoreToCount(layer)
    }

    private fun collectLeaves(view: View, result: MutableList<View>) {
        // Views that are not VISIBLE or have zero size are skipped together with their whole
        // subtree; empty ViewGroups count as leaves.
        if (!view.isVisible || view.width == 0 || view.height == 0) return
        if (view is ViewGroup && view.childCount > 0) {
            view.children.forEach { collectLeaves(it, result) }
        } else {
            result += view
        }
    }

    private fun startShimmer() {
        // No animator is created when the shimmer is off, and a running one is kept.
        if (!config.showShimmer || shimmerAnimator != null) return
        shimmerAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = config.shimmerDurationInMillis
            // Infinite linear repeats restart each pass at 0 and move the band at a constant
            // speed.
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                shimmerProgress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun stopShimmer() {
        shimmerAnimator?.cancel()
        shimmerAnimator = null
    }
}
