/*
 * Draws an animated particle layer over a host's content inside a path, keeps the content hidden
 * under it, and reveals it with a circular animation on tap or on request. A host view calls
 * drawContent with a lambda that draws its children. While the spoiler is drawn, the children are
 * clipped out of the spoiler area and the overlay is painted on top. Touches arrive through
 * onHostInterceptTouchEvent and onHostTouchEvent: a down inside the path followed by an up reveals
 * from the up point. isHidden, isHostAttached, isAnimationPaused and Drawable visibility all feed
 * updateParticleAnimation, which runs the particle shader only when every condition allows it.
 */
package ru.gardetra.sbis.design.inline_spoiler

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import ru.gardetra.sbis.design.inline_spoiler.contract.ContentVisibilityListener
import ru.gardetra.sbis.design.inline_spoiler.contract.InlineSpoilerApi
import ru.gardetra.sbis.design.inline_spoiler.contract.InlineSpoilerHostRendererApi
import ru.gardetra.sbis.design.inline_spoiler.overlay.CircularRevealAnimation
import ru.gardetra.sbis.design.inline_spoiler.overlay.PathHolder
import ru.gardetra.sbis.design.inline_spoiler.overlay.ShaderObserver
import ru.gardetra.sbis.design.inline_spoiler.overlay.SpoilerOverlayRenderer
import ru.gardetra.sbis.design.inline_spoiler.overlay.SpoilerStyleHolder
import ru.gardetra.sbis.design.inline_spoiler.particles.ParticleBitmapStream
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Ядро спойлера: рисует анимацию частиц в области контура, скрывает под ней контент хоста
 * и раскрывает его по тапу круговой анимацией.
 *
 * Хосты: [InlineSpoilerLayout] (рисует детей через [drawContent]) и [InlineSpoilerOverlay] (overlay вью).
 */
class InlineSpoilerDrawable(
    private val context: Context
) : Drawable(), InlineSpoilerApi, InlineSpoilerHostRendererApi {

    /**
     * Reused by the default path builder, so rebuilding the path does not allocate a new rect.
     */
    private val boundsRect = RectF()

    // По умолчанию спойлер закрывает всю область drawable
    private val pathHolder = PathHolder { path ->
        boundsRect.set(bounds)
        path.addRect(boundsRect, Path.Direction.CW)
    }
    private val revealAnimation = CircularRevealAnimation()
    private val renderer = SpoilerOverlayRenderer(pathHolder, revealAnimation)
    /**
     * Each new shader from the particle stream goes to the renderer and triggers a redraw.
     * updateParticleAnimation pauses and resumes the observer.
     */
    private val shaderObserver = ShaderObserver(ParticleBitmapStream.getInstance(context)) { shader ->
        renderer.setShader(shader)
        invalidateSelf()
    }

    private var contentVisibilityListener: ContentVisibilityListener? = null
    /**
     * Starts hidden: content stays covered until a tap, showContent, or a reveal.
     */
    private var isHidden = true
    private var isHostAttached = false
    private var isAnimationPaused = false
    /**
     * Records whether the current gesture started inside the spoiler path; only then does
     * ACTION_UP reveal.
     */
    private var isDownInside = false
    private var touchX = 0f
    private var touchY = 0f

    init {
        // The initial particle color comes from the style holder and the overlay starts fully
        // opaque.
        renderer.setColor(SpoilerStyleHolder().textColor(context))
        renderer.setAlpha(OPAQUE)
    }

    // region InlineSpoilerHostRendererApi
    override fun invalidatePath() {
        // Marks the cached path stale so the next draw rebuilds it from the current builder and
        // bounds.
        pathHolder.markDirty()
        invalidateSelf()
    }

    override fun drawContent(canvas: Canvas, drawChildren: (Canvas) -> Unit) {
        // When the spoiler is not drawn (revealed and no reveal running), the children are drawn
        // normally with no clipping.
        if (!isSpoilerDrawn()) {
            drawChildren(canvas)
            return
        }
        // save/restoreToCount brackets the clip so it affects only the children; without the
        // restore, the overlay drawn afterwards would be clipped out of its own area.
        val saveCount = canvas.save()
        renderer.clipOutSpoilerArea(canvas)
        drawChildren(canvas)
        canvas.restoreToCount(saveCount)
        draw(canvas)
    }

    /**
     * Intercepts only an ACTION_DOWN inside the path while hidden, so taps outside the path, or
     * after reveal, still reach the children.
     */
    override fun onHostInterceptTouchEvent(event: MotionEvent): Boolean =
        isHidden && event.actionMasked == MotionEvent.ACTION_DOWN && pathHolder.containsPoint(event.x, event.y)

    override fun onHostTouchEvent(event: MotionEvent): Boolean {
        // Once revealed, any pending gesture is dropped and false is returned, so the host handles
        // events normally.
        if (!isHidden) {
            isDownInside = false
            return false
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> isDownInside = pathHolder.containsPoint(event.x, event.y)
            MotionEvent.ACTION_UP -> if (isDownInside) {
                isDownInside = false
                touchX = event.x
                touchY = event.y
                // The reveal is centred at the finger's up position, in the host's coordinates.
                reveal(touchX, touchY, isAnimated = true)
                return true
            }
            MotionEvent.ACTION_CANCEL -> isDownInside = false
        }
        // Returning isDownInside keeps the host receiving the rest of a gesture only if it began
        // inside the path; ACTION_MOVE leaves the flag unchanged.
        return isDownInside
    }

    override fun onHostAttached() {
        isHostAttached = true
        updateParticleAnimation()
    }

    override fun onHostDetached() {
        isHostAttached = false
        // Cancels any running reveal and stops particles once the host is gone.
        revealAnimation.cancel()
        updateParticleAnimation()
    }
    // endregion

    // region InlineSpoilerApi
    override fun setPathBuilder(pathBuilder: Path.() -> Unit) {
        pathHolder.pathBuilder = pathBuilder
        invalidateSelf()
    }

    override fun setContentVisibilityListener(listener: ContentVisibilityListener?) {
        contentVisibilityListener = listener
    }

    override fun setBackgroundColor(sbisColor: SbisColor) {
        if (renderer.setBackgroundColor(sbisColor.getColor(context))) {
            // After a background color change, the alpha is re-applied to match the reveal state:
            // during a reveal the last fade value, otherwise opaque.
            renderer.setAlpha(if (revealAnimation.isRevealing()) currentRevealAlpha else OPAQUE)
            invalidateSelf()
        }
    }

    override fun setParticleColor(sbisColor: SbisColor) {
        // Redraws only when the renderer reports that the color actually changed.
        if (renderer.setColor(sbisColor.getColor(context))) invalidateSelf()
    }

    override fun setAnimationEnabled(isEnabled: Boolean) {
        shaderObserver.isAnimationEnabled = isEnabled
    }

    override fun removePathBuilder() {
        pathHolder.pathBuilder = null
        invalidateSelf()
    }

    override fun pauseParticleAnimation() {
        isAnimationPaused = true
        updateParticleAnimation()
    }

    override fun resumeParticleAnimation() {
        isAnimationPaused = false
        updateParticleAnimation()
    }

    /**
     * Cancels any reveal and covers the content at full opacity. The listener is told true only if
     * the content was visible before, so repeated calls notify once.
     */
    override fun hideContent() {
        revealAnimation.cancel()
        val wasHidden = isHidden
        isHidden = true
        renderer.setAlpha(OPAQUE)
        updateParticleAnimation()
        invalidateSelf()
        if (!wasHidden) contentVisibilityListener?.onVisibilityChanged(true)
    }

    override fun showContent(isAnimated: Boolean) {
        val center = bounds
        // Reveals from the centre of the bounds; does nothing if already revealed, because reveal
        // returns early.
        reveal(center.exactCenterX(), center.exactCenterY(), isAnimated)
    }

    override fun isContentHidden(): Boolean = isHidden
    // endregion

    // region Drawable
    override fun draw(canvas: Canvas) {
        // After the reveal finishes nothing is drawn, so the drawable becomes transparent.
        if (isSpoilerDrawn()) renderer.drawSpoiler(canvas)
    }

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        val changed = super.setVisible(visible, restart)
        // Visibility feeds the particle decision, so an invisible drawable stops animating.
        updateParticleAnimation()
        return changed
    }

    override fun setAlpha(alpha: Int) {
        // Alpha set here is overwritten by reveal frames, reveal end, hideContent and
        // setBackgroundColor.
        renderer.setAlpha(alpha)
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    /**
     * TRANSLUCENT because the overlay leaves areas outside the path and fades during reveal.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    // endregion

    private var currentRevealAlpha = OPAQUE

    /**
     * For example, right after a tap isHidden is false, but the overlay is still drawn until the
     * reveal animation stops running.
     */
    private fun isSpoilerDrawn(): Boolean = isHidden || revealAnimation.isRevealing()

    /**
     * Returns early when already revealed, so the listener gets false only once. isHidden is
     * cleared and the listener is told before any animation. With no animation requested, empty
     * bounds, or a detached host, the drawable jumps straight to the revealed state. Otherwise the
     * animation gets the centre relative to the bounds for sizing, while the renderer's circle
     * uses the absolute centre. onUpdate stores the fade value for setBackgroundColor; onEnd
     * restores opacity and re-evaluates particles, which pause once the reveal is no longer
     * running.
     */
    private fun reveal(centerX: Float, centerY: Float, isAnimated: Boolean) {
        if (!isHidden) return
        isHidden = false
        contentVisibilityListener?.onVisibilityChanged(false)
        val width = bounds.width()
        val height = bounds.height()
        if (!isAnimated || width <= 0 || height <= 0 || !isHostAttached) {
            revealAnimation.cancel()
            updateParticleAnimation()
            invalidateSelf()
            return
        }
        revealAnimation.start(
            touchX = centerX - bounds.left,
            touchY = centerY - bounds.top,
            width = width,
            height = height,
            onUpdate = { radius, overlayAlpha ->
                currentRevealAlpha = overlayAlpha
                renderer.updateRevealCircle(centerX, centerY, radius)
                renderer.setAlpha(overlayAlpha)
                invalidateSelf()
            },
            onEnd = {
                currentRevealAlpha = OPAQUE
                renderer.setAlpha(OPAQUE)
                updateParticleAnimation()
                invalidateSelf()
            }
        )
    }

    /** Частицы анимируются, только пока спойлер виден на прикреплённом хосте. */
    private fun updateParticleAnimation() {
        // Particles run only when the host is attached, the drawable is visible, the animation is
        // not paused, and the spoiler is still drawn.
        if (isHostAttached && isVisible && !isAnimationPaused && isSpoilerDrawn()) {
            shaderObserver.resume()
        } else {
            shaderObserver.pause()
        }
    }

    private companion object {
        /**
         * Full alpha, 255, used whenever the overlay is not fading.
         */
        const val OPAQUE = 0xFF
    }
}
