/*
 * Positions the LocalVideoView, found by id after inflation, in one of four corners, and it does
 * this itself in onLayout rather than through gravity. When a drag ends, the child reports its
 * center. The area then reduces the four corner candidates to one, stores it as position and lays
 * the tile out there. It offsets the tile's translation so the tile first appears where it was
 * dropped, then animates that translation to zero. A running snap animation is cancelled on a new
 * touch down or an orientation change. In portrait UI a bottom margin is kept for a panel.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.local_video

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.ui.views.local_video.VideoContainerSize

class MovingArea @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SwipeListener {

    private lateinit var localVideo: LocalVideoView

    private var snapAnimator: ObjectAnimator? = null

    /** Текущий угол области для outgoing-плитки. */
    private var position: Position = Position.BOTTOM_RIGHT

    /** Ось HUD — влияет на отступ снизу под docked movable panel. */
    private var isLandscapeUi: Boolean = false

    fun applyUiOrientation(isLandscape: Boolean) {
        // Does nothing before onFinishInflate has found the child.
        if (!::localVideo.isInitialized) return
        isLandscapeUi = isLandscape
        // Cancelling the snap and zeroing translation makes the tile sit exactly at its stored
        // corner after the relayout.
        snapAnimator?.cancel()
        localVideo.translationX = 0f
        localVideo.translationY = 0f
        localVideo.applyUiOrientation(isLandscape)
        applyBottomMargins()
        requestLayout()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        localVideo = findViewById<LocalVideoView>(R.id.videocall_local_video)!!
        localVideo.setSwipeListener(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // Stopping the snap on touch down keeps the animator from fighting a new drag; the
            // tile stays at its current translation.
            snapAnimator?.cancel()
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (!::localVideo.isInitialized) {
            super.onLayout(changed, l, t, r, b)
            return
        }
        val areaWidth = r - l
        val areaHeight = b - t
        val w = localVideo.measuredWidth
        val h = localVideo.measuredHeight
        // With an area 1080 wide, a child 300 wide and a right padding of 16, BOTTOM_RIGHT gives
        // left = 764.
        val left = cornerLeft(position, areaWidth, w)
        val top = cornerTop(position, areaHeight, h)
        localVideo.layout(left, top, left + w, top + h)
    }

    override fun onSwipeToCorner(centerPoint: Point) {
        // The corners are in this view's coordinates, which match the child's x/y center because
        // the tile is a direct child.
        val cornerInfos = listOf(
            DistanceToCorner(centerPoint, Point(0, 0), Position.TOP_LEFT),
            DistanceToCorner(centerPoint, Point(0, height), Position.BOTTOM_LEFT),
            DistanceToCorner(centerPoint, Point(width, 0), Position.TOP_RIGHT),
            DistanceToCorner(centerPoint, Point(width, height), Position.BOTTOM_RIGHT),
        )

        // The four entries are folded with DistanceToCorner.Compare::min, and the tile snaps to
        // the resulting entry's position.
        val closest = cornerInfos.reduce(DistanceToCorner.Compare::min)
        snapToCorner(closest.position)
    }

    fun setVideoContainerSize(videoContainerSize: VideoContainerSize) {
        localVideo.setVideoContainerSize(videoContainerSize)
        if (videoContainerSize == VideoContainerSize.MINI_SIZE) {
            // Elevation is raised for mini size and is never lowered here when switching back to
            // full size.
            ViewCompat.setElevation(this, context.resources.getDimension(R.dimen.video_call_video_to_front_elevation))
        }
        applyBottomMargins()
    }

    private fun applyBottomMargins() {
        val bottomMargin = calculateBottomMargin()
        val currentMarginParams = layoutParams as? MarginLayoutParams
        // Margins are rewritten when the bottom margin differs or any other margin is non-zero; if
        // the params are not MarginLayoutParams, nothing happens, which makes the cast below
        // succeed.
        if (currentMarginParams != null && currentMarginParams.bottomMargin != bottomMargin ||
            currentMarginParams?.let {
                it.leftMargin != 0 || it.topMargin != 0 || it.rightMargin != 0
            } == true
        ) {
            val marginParams = layoutParams as MarginLayoutParams
            marginParams.setMargins(0, 0, 0, bottomMargin)
            layoutParams = marginParams
        }
    }

    private fun calculateBottomMargin(): Int {
        // Landscape UI needs no bottom margin.
        if (isLandscapeUi) return 0
        return resources.getDimensionPixelSize(R.dimen.videocall_movable_panel_height_portrait)
    }

    private fun snapToCorner(target: Position) {
        snapAnimator?.cancel()

        // x and y include the current translation, so they are where the tile is drawn right now.
        val oldX = localVideo.x
        val oldY = localVideo.y

        position = target

        val areaWidth = width
        val areaHeight = height
        val w = localVideo.measuredWidth
        val h = localVideo.measuredHeight

        val newX = cornerLeft(target, areaWidth, w)
        val newY = cornerTop(target, areaHeight, h)

        // If oldX is 500 and newX is 764, translationX becomes -264, so after the relayout to the
        // new corner the tile still appears at 500.
        localVideo.translationX = oldX - newX
        localVideo.translationY = oldY - newY

        // The layout pass that moves the tile to its new corner runs after this call returns.
        requestLayout()

        snapAnimator = ObjectAnimator.ofPropertyValuesHolder(
            localVideo,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f)
        ).apply {
            duration = DURATION_ANIMATION
            interpolator = FastOutSlowInInterpolator()
            start()
        }
    }

    private fun cornerLeft(corner: Position, areaWidth: Int, childWidth: Int): Int =
        when (corner) {
            Position.TOP_LEFT, Position.BOTTOM_LEFT -> paddingLeft
            Position.TOP_RIGHT, Position.BOTTOM_RIGHT -> areaWidth - paddingRight - childWidth
        }

    private fun cornerTop(corner: Position, areaHeight: Int, childHeight: Int): Int =
        when (corner) {
            Position.TOP_LEFT, Position.TOP_RIGHT -> paddingTop
            Position.BOTTOM_LEFT, Position.BOTTOM_RIGHT -> areaHeight - paddingBottom - childHeight
        }

    companion object {
        private const val DURATION_ANIMATION = 400L
    }
}
