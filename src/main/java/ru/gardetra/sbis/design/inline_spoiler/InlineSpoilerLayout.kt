/*
 * A FrameLayout that draws its children under a spoiler drawable and forwards every
 * InlineSpoilerApi call to that drawable. Drawing goes through the drawable, which receives the
 * normal child drawing as a callback. Touches are offered to the drawable before FrameLayout's own
 * handling. After each layout the drawable's bounds are resized and its path is rebuilt. Window
 * attach and detach events, and aggregated visibility, are passed on to the drawable.
 */
package ru.gardetra.sbis.design.inline_spoiler

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import ru.gardetra.sbis.design.inline_spoiler.contract.ContentVisibilityListener
import ru.gardetra.sbis.design.inline_spoiler.contract.InlineSpoilerApi
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Контейнер с внутренним спойлером: дочерние вью скрываются спойлером,
 * а управление спойлером выполняется через [InlineSpoilerApi].
 *
 * @see InlineSpoilerOverlay
 */
class InlineSpoilerLayout private constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    private val spoiler: InlineSpoilerDrawable,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
), InlineSpoilerApi {

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors needed for XML
     * inflation, and each of them creates its own drawable.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : this(context, attrs, defStyleAttr, InlineSpoilerDrawable(context))

    init {
        // A clickable view reports ACTION_DOWN as handled in super.onTouchEvent, so this layout
        // keeps receiving the rest of the gesture.
        isClickable = true
        // The callback, together with verifyDrawable below, lets invalidations requested by the
        // drawable redraw this view.
        spoiler.callback = this
        // Контур спойлера строится по границам всех дочерних вью, кроме GONE
        spoiler.setPathBuilder {
            // For example, with three children of which one is GONE, two rectangles are added;
            // INVISIBLE children still count.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility != View.GONE) {
                    addRect(
                        child.left.toFloat(),
                        child.top.toFloat(),
                        child.right.toFloat(),
                        child.bottom.toFloat(),
                        Path.Direction.CW
                    )
                }
            }
        }
    }

    // region драв
    override fun dispatchDraw(canvas: Canvas) {
        // super.dispatchDraw is handed over as a lambda, so the drawable decides when and how the
        // children are painted.
        spoiler.drawContent(canvas) { super.dispatchDraw(it) }
    }
    // endregion

    // region lifecycle
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The drawable is attached only after the view itself is attached; on detach it is
        // released before super runs.
        spoiler.onHostAttached()
    }

    override fun onDetachedFromWindow() {
        spoiler.onHostDetached()
        super.onDetachedFromWindow()
    }
    // endregion

    // region слои
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // When the drawable claims the event, the children never receive it.
        return spoiler.onHostInterceptTouchEvent(event) || super.onInterceptTouchEvent(event)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Bounds are local to this view: with left 10 and right 210, the width is 200.
        spoiler.setBounds(0, 0, right - left, bottom - top)
        // This runs after super.onLayout, so the path builder reads the children's new positions.
        spoiler.invalidatePath()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return spoiler.onHostTouchEvent(event) || super.onTouchEvent(event)
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // The second argument is false, so the drawable is not asked to restart.
        spoiler.setVisible(isVisible, false)
    }
    // endregion

    override fun verifyDrawable(who: Drawable): Boolean {
        return who === spoiler || super.verifyDrawable(who)
    }

    // region API
    override fun hideContent() {
        spoiler.hideContent()
    }

    override fun isContentHidden(): Boolean {
        return spoiler.isContentHidden()
    }

    override fun pauseParticleAnimation() {
        spoiler.pauseParticleAnimation()
    }

    override fun removePathBuilder() {
        spoiler.removePathBuilder()
    }

    override fun resumeParticleAnimation() {
        spoiler.resumeParticleAnimation()
    }

    override fun setAnimationEnabled(isEnabled: Boolean) {
        spoiler.setAnimationEnabled(isEnabled)
    }

    override fun setBackgroundColor(sbisColor: SbisColor) {
        spoiler.setBackgroundColor(sbisColor)
    }

    override fun setContentVisibilityListener(listener: ContentVisibilityListener?) {
        spoiler.setContentVisibilityListener(listener)
    }

    override fun setParticleColor(sbisColor: SbisColor) {
        spoiler.setParticleColor(sbisColor)
    }

    override fun setPathBuilder(pathBuilder: Path.() -> Unit) {
        spoiler.setPathBuilder(pathBuilder)
    }

    /**
     * Without an argument, isAnimated defaults to true, as declared in InlineSpoilerApi.
     */
    override fun showContent(isAnimated: Boolean) {
        spoiler.showContent(isAnimated)
    }
    // endregion
}
