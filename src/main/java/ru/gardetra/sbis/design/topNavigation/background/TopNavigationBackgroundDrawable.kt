/*
 * Draws a solid colour layer and, over it, an optional graphic background whose alpha moves
 * between 0 and 255 as the header collapses and expands. setGraphicModel builds the graphic
 * drawable through the factory on the first non-null model and afterwards only hands new models to
 * it. updateGraphicBounds and onBoundsChange place that graphic at the top of the bounds, shifted
 * by the parallax offset. Every alpha change passes through setGraphicAlpha, which tells the
 * visibility listener when visibility flips.
 */
package ru.gardetra.sbis.design.topNavigation.background

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable

import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.background.SabyBackgroundDrawable
import ru.gardetra.sbis.design.background.SabyBackgroundModel
import ru.gardetra.sbis.design.background.layer.image.BackgroundImageLoadingCallback

/**
 * Drawable фона над всеми слоями основного блока.
 */
internal class TopNavigationBackgroundDrawable(
    private val backgroundFactory: TopNavigationBackgroundFactory
) : LayerDrawable(arrayOf(ColorDrawable())) {

    /**
     * Layer 0 from the constructor; it is always drawn first, under the graphic.
     */
    private val solidBackground = getDrawable(0) as ColorDrawable

    private var graphicBackground: SabyBackgroundDrawable? = null
    private var collapseAnimator: ValueAnimator? = null
    private var graphicVisibilityListener: TopNavigationBackgroundVisibilityListener? = null
    /**
     * Alpha the graphic should settle at; onDetachedFromWindow snaps to it when a fade is cut
     * short.
     */
    private var targetGraphicAlpha = MAX_ALPHA
    /**
     * Alpha used for drawing; 0 skips the graphic and makes isGraphicBackgroundVisible false.
     */
    private var graphicAlpha = MAX_ALPHA
    private var graphicHeight = 0
    private var parallaxOffset = 0
    private var hasGraphicBackground = false
    private var isAttached = false

    /**
     * Layers are drawn here by hand so that the graphic can be blended with graphicAlpha.
     */
    override fun draw(canvas: Canvas) {
        solidBackground.draw(canvas)
        val background = graphicBackground
        if (background == null || !background.isVisible || graphicAlpha == 0) return
        if (graphicAlpha == MAX_ALPHA) {
            background.draw(canvas)
        } else {
            val count = canvas.save()
            try {
                // Partial alpha draws the graphic into an offscreen layer over the bounds, so 128
                // gives about half opacity; restoreToCount in finally pops both saves even if
                // drawing throws.
                canvas.saveLayerAlpha(
                    bounds.left.toFloat(),
                    bounds.top.toFloat(),
                    bounds.right.toFloat(),
                    bounds.bottom.toFloat(),
                    graphicAlpha
                )
                background.draw(canvas)
            } finally {
                canvas.restoreToCount(count)
            }
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Keeps the graphic aligned when the outer bounds move.
        applyGraphicBounds()
    }

    fun setSolidBackgroundColor(@ColorInt color: Int) {
        solidBackground.color = color
    }

    fun isGraphicBackgroundVisible(): Boolean {
        return hasGraphicBackground && graphicAlpha > 0
    }

    fun setGraphicModel(model: SabyBackgroundModel?, callback: BackgroundImageLoadingCallback?) {
        // Cancelled first so a running fade cannot overwrite the alpha set below.
        cancelCollapseAnimation()
        val wasVisible = isGraphicBackgroundVisible()
        hasGraphicBackground = model != null
        // Pairs with setGraphicAlpha so one flip gives one notification: model to null flips here
        // and is reported at the end, while null to model keeps alpha 0 here and is reported by
        // setGraphicAlpha(255).
        val visibilityChanged = wasVisible != isGraphicBackgroundVisible()
        targetGraphicAlpha = if (hasGraphicBackground) MAX_ALPHA else 0
        setGraphicAlpha(targetGraphicAlpha)
        // Created once; this drawable is set as its callback so its invalidations reach the host,
        // and it is attached at once if the host already is.
        if (model != null && graphicBackground == null) {
            backgroundFactory.create().also {
                graphicBackground = it
                addLayer(it)
                it.callback = this
                applyGraphicBounds()
                if (isAttached) it.onAttachedToWindow()
            }
        }
        // A null model still reaches the existing drawable; the layer stays and is hidden by alpha
        // 0.
        graphicBackground?.setModel(model, callback)
        invalidateSelf()
        if (visibilityChanged) invokeGraphicVisibilityListener()
    }

    fun setOnGraphicVisibilityChanged(listener: TopNavigationBackgroundVisibilityListener?) {
        graphicVisibilityListener = listener
    }

    fun updateGraphicBounds(height: Int, parallaxOffset: Int) {
        // Skips relayout and redraw when nothing changed.
        if (graphicHeight == height && this.parallaxOffset == parallaxOffset) return
        graphicHeight = height
        this.parallaxOffset = parallaxOffset
        applyGraphicBounds()
        invalidateSelf()
    }

    fun updateCollapsedState(
        isCollapsed: Boolean,
        hidesImageWhenCollapsed: Boolean,
        animated: Boolean = false,
        duration: Long = 0L,
        endAction: () -> Unit = {}
    ) {
        cancelCollapseAnimation()
        // No graphic means nothing to fade, but endAction still runs.
        if (!hasGraphicBackground) {
            endAction()
            return
        }
        // Only a collapse with hidesImageWhenCollapsed hides the graphic; every other case targets
        // 255.
        val targetAlpha = if (isCollapsed && hidesImageWhenCollapsed) 0 else MAX_ALPHA
        targetGraphicAlpha = targetAlpha
        // Detached, not animated, not hiding, or already at target: alpha is set at once and
        // endAction runs synchronously.
        if (!isAttached || !animated || !hidesImageWhenCollapsed || graphicAlpha == targetAlpha) {
            setGraphicAlpha(targetAlpha)
            endAction()
            return
        }
        ValueAnimator.ofInt(graphicAlpha, targetAlpha).apply {
            this.duration = duration
            addUpdateListener {
                setGraphicAlpha(it.animatedValue as Int)
            }
            addListener(object : AnimatorListenerAdapter() {
                // Animator calls onAnimationEnd after onAnimationCancel, so a cancelled fade skips
                // endAction and leaves collapseAnimator to the caller that cancelled it.
                private var isCancelled = false

                override fun onAnimationCancel(animation: Animator) {
                    isCancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (isCancelled) return
                    collapseAnimator = null
                    endAction()
                }
            })
            collapseAnimator = this
            start()
        }
    }

    fun onAttachedToWindow() {
        if (isAttached) return
        isAttached = true
        graphicBackground?.onAttachedToWindow()
    }

    fun onDetachedFromWindow() {
        if (!isAttached) return
        isAttached = false
        // Stops any fade and snaps to the target so reattaching shows the final state.
        cancelCollapseAnimation()
        setGraphicAlpha(targetGraphicAlpha)
        graphicBackground?.onDetachedFromWindow()
    }

    private fun applyGraphicBounds() {
        // Example: top 0, parallaxOffset -20, height 300 puts the graphic from -20 to 280.
        graphicBackground?.setBounds(
            bounds.left,
            bounds.top + parallaxOffset,
            bounds.right,
            bounds.top + parallaxOffset + graphicHeight
        )
    }

    private fun cancelCollapseAnimation() {
        collapseAnimator?.cancel()
        collapseAnimator = null
    }

    private fun setGraphicAlpha(value: Int) {
        // Equal values return early, so the listener hears only real visibility flips.
        if (graphicAlpha == value) return
        val wasVisible = isGraphicBackgroundVisible()
        graphicAlpha = value
        invalidateSelf()
        if (wasVisible != isGraphicBackgroundVisible()) invokeGraphicVisibilityListener()
    }

    private fun invokeGraphicVisibilityListener() {
        graphicVisibilityListener?.onVisibilityChanged()
    }

    private companion object {

        private const val MAX_ALPHA = 255
    }
}
